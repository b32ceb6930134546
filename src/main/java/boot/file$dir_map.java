/*
 * Indexes the regular files under any number of directories by relative path string. Each
 * directory, given as a string or a File, goes through io/file, and dir-set collects the entry
 * maps. Each entry is then stored under the path part of its :rel URI, for example "a/b.clj".
 */
package boot;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.net.URI;

public final class file$dir_map extends RestFn {
    public static final Var fileVar = RT.var("clojure.java.io", "file");

    public static final Var mapVar = RT.var("clojure.core", "map");

    public static final Var dirSetVar = RT.var("boot.file", "dir-set");

    public static final Keyword relKey = RT.keyword(null, "rel");

    /**
     * There are no fixed arguments, so every directory arrives in the rest seq dirs.
     */
    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object dirs) {
        Object files = ((IFn)mapVar.getRawRoot()).invoke(fileVar.getRawRoot(), dirs);
        IPersistentMap byRel = PersistentHashMap.EMPTY;
        for (ISeq s = RT.seq(((IFn)dirSetVar.getRawRoot()).applyTo(RT.seq(files))); s != null; s = s.next()) {
            // Entries from different directories with the same relative path share one key, so a
            // later entry replaces an earlier one.
            byRel = byRel.assoc(((URI)RT.get(s.first(), relKey)).getPath(), s.first());
        }
        return byRel;
    }
}
