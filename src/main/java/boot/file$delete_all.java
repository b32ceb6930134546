/*
 * Empties a directory by deleting everything beneath it, but not the directory itself. Returns a
 * vector of per-entry delete results, or nil if the path does not exist.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class file$delete_all extends AFunction {
    public static final Var fileVar = RT.var("clojure.java.io", "file");

    public static final Var fileSeqVar = RT.var("boot.file", "file-seq");

    public static final Var reverseVar = RT.var("clojure.core", "reverse");

    public Object invoke(Object dir) {
        File dirFile = (File)((IFn)fileVar.getRawRoot()).invoke(dir);
        if (!dirFile.exists()) {
            return null;
        }
        // RT.next drops the first element of the walk, which clojure.core/file-seq makes the root
        // directory itself.
        Object below = RT.next(((IFn)fileSeqVar.getRawRoot()).invoke(dirFile));
        IPersistentVector results = PersistentVector.EMPTY;
        // Reversing the depth-first walk puts every child before its parent, so each directory is
        // already empty when its own delete runs.
        for (ISeq s = RT.seq(((IFn)reverseVar.getRawRoot()).invoke(below)); s != null; s = s.next()) {
            results = results.cons(((File)s.first()).delete());
        }
        return results;
    }
}
