/*
 * Mirrors every regular file under a source directory into a destination root, keeping relative
 * paths and modification times. Each file found by boot.file/file-seq is mapped to its target by
 * srcdir->outdir and copied by copy-with-lastmod; the vector of those results is returned.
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

public final class file$copy_files extends AFunction {
    public static final Var fileVar = RT.var("clojure.java.io", "file");

    public static final Var fileSeqVar = RT.var("boot.file", "file-seq");

    public static final Var srcdirToOutdirVar = RT.var("boot.file", "srcdir->outdir");

    public static final Var copyWithLastmodVar = RT.var("boot.file", "copy-with-lastmod");

    public Object invoke(Object src, Object dest) {
        IFn file = (IFn)fileVar.getRawRoot();
        File srcFile = (File)file.invoke(src);
        // A missing source yields nil rather than an empty vector.
        if (!srcFile.exists()) {
            return null;
        }
        IPersistentVector results = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn)fileSeqVar.getRawRoot()).invoke(srcFile)); s != null; s = s.next()) {
            File f = (File)s.first();
            if (f.isFile()) {
                // E.g. src "a", dest "out" and file a/x/y.txt give out/x/y.txt.
                Object out = ((IFn)srcdirToOutdirVar.getRawRoot()).invoke(f, srcFile, dest);
                results = results.cons(((IFn)copyWithLastmodVar.getRawRoot()).invoke(f, file.invoke(out)));
            }
        }
        return results;
    }
}
