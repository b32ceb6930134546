/*
 * Wraps clojure.core/file-seq so that a nil directory yields nil instead of being passed on; any
 * other value goes straight through.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class file$file_seq extends AFunction {
    public static final Var coreFileSeqVar = RT.var("clojure.core", "file-seq");

    public Object invoke(Object dir) {
        return dir == null ? null : ((IFn)coreFileSeqVar.getRawRoot()).invoke(dir);
    }
}
