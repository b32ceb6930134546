/*
 * Deletes every regular file beneath each given path but leaves the directories themselves
 * standing. Each argument is coerced with clojure.java.io/file and walked with boot.file/file-seq;
 * the function returns nil.
 */
package boot;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.io.File;

public final class file$clean_BANG_ extends RestFn {
    public static final Var fileVar = RT.var("clojure.java.io", "file");

    public static final Var fileSeqVar = RT.var("boot.file", "file-seq");

    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object files) {
        for (ISeq s = RT.seq(files); s != null; s = s.next()) {
            Object dir = ((IFn)fileVar.getRawRoot()).invoke(s.first());
            for (ISeq below = RT.seq(((IFn)fileSeqVar.getRawRoot()).invoke(dir)); below != null; below = below.next()) {
                File file = (File)below.first();
                // Directories are skipped so the tree survives; the result of delete is ignored,
                // so a file that cannot be removed is silently left in place.
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
        return null;
    }
}
