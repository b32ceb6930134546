/*
 * Converts any value clojure.java.io/file accepts into its path string as File.getPath reports it,
 * without normalising or making it absolute.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class file$path extends AFunction {
    public static final Var fileVar = RT.var("clojure.java.io", "file");

    public Object invoke(Object f) {
        return ((File)((IFn)fileVar.getRawRoot()).invoke(f)).getPath();
    }
}
