/*
 * Copies one file to another after creating any missing parent directories, then stamps the copy
 * with the source's modification time; returns the Boolean from setLastModified.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class file$copy_with_lastmod extends AFunction {
    public static final Var makeParentsVar = RT.var("clojure.java.io", "make-parents");

    public static final Var copyVar = RT.var("clojure.java.io", "copy");

    public Object invoke(Object srcFile, Object dstFile) {
        try {
            ((IFn)makeParentsVar.getRawRoot()).invoke(dstFile);
            ((IFn)copyVar.getRawRoot()).invoke(srcFile, dstFile);
            return ((File)dstFile).setLastModified(((File)srcFile).lastModified());
        } catch (Throwable t) {
            return null;
        }
    }
}
