/*
 * Builds a set of entry maps, one per regular file found under the given directories. Each map
 * holds the root as :dir, the file as :abs, its path relative to the root as :rel and its
 * last-modified millis as :mod. The form taking two or more directories unions the one-directory
 * result for each of them.
 */
package boot;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.io.File;

public final class file$dir_set extends RestFn {
    public static final Var fileSeqVar = RT.var("boot.file", "file-seq");

    public static final Var relativeToVar = RT.var("boot.file", "relative-to");

    public static final Var dirSetVar = RT.var("boot.file", "dir-set");

    public static final Var unionVar = RT.var("clojure.set", "union");

    public static final Keyword dirKey = RT.keyword(null, "dir");

    public static final Keyword absKey = RT.keyword(null, "abs");

    public static final Keyword relKey = RT.keyword(null, "rel");

    public static final Keyword modKey = RT.keyword(null, "mod");

    /**
     * With two fixed arguments, calls with two or more directories go to doInvoke, while a single
     * directory uses invoke(Object).
     */
    public int getRequiredArity() {
        return 2;
    }

    public Object invoke(Object dir) {
        IPersistentCollection entries = PersistentHashSet.EMPTY;
        for (ISeq s = RT.seq(((IFn)fileSeqVar.getRawRoot()).invoke(dir)); s != null; s = s.next()) {
            File f = (File)s.first();
            // Directories met during the walk are skipped; only regular files get entries.
            if (f.isFile()) {
                Object rel = ((IFn)relativeToVar.getRawRoot()).invoke(dir, f);
                entries = entries.cons(RT.mapUniqueKeys(dirKey, dir, absKey, f, relKey, rel, modKey, f.lastModified()));
            }
        }
        return entries;
    }

    protected Object doInvoke(Object dir1, Object dir2, Object dirs) {
        Object entries = PersistentHashSet.EMPTY;
        // Recurses through the var one directory at a time. Because entries carry :dir, the same
        // relative path under two roots stays as two entries: two files in one root plus one in
        // another give three.
        for (ISeq s = RT.listStar(dir1, dir2, (ISeq)dirs); s != null; s = s.next()) {
            entries = ((IFn)unionVar.getRawRoot()).invoke(entries, ((IFn)dirSetVar.getRawRoot()).invoke(s.first()));
        }
        return entries;
    }
}
