/*
 * Maps a file inside srcdir to the same relative location under outdir and returns that location
 * as a path string.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.net.URI;

public final class file$srcdir__GT_outdir extends AFunction {
    public static final Var fileVar = RT.var("clojure.java.io", "file");

    public static final Var relativeToVar = RT.var("boot.file", "relative-to");

    public Object invoke(Object fname, Object srcdir, Object outdir) {
        IFn file = (IFn)fileVar.getRawRoot();
        // The relative URI's decoded path is joined onto outdir, so srcdir src, fname src/a/b.clj
        // and outdir out give out/a/b.clj.
        URI rel = (URI)((IFn)relativeToVar.getRawRoot()).invoke(file.invoke(srcdir), file.invoke(fname));
        return ((File)file.invoke(outdir, rel.getPath())).getPath();
    }
}
