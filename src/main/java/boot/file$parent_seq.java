/*
 * Lists a path followed by each of its ancestors, nearest first, as a persistent list built by
 * following getParentFile until it returns null.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.util.ArrayList;

public final class file$parent_seq extends AFunction {
    public static final Var fileVar = RT.var("clojure.java.io", "file");

    public Object invoke(Object f) {
        ArrayList<File> parents = new ArrayList<File>();
        // E.g. a/b/c gives (a/b/c a/b a); a relative path stops at its topmost named part, not the
        // filesystem root, since getParentFile works on path text only.
        for (File file = (File)((IFn)fileVar.getRawRoot()).invoke(f); file != null; file = file.getParentFile()) {
            parents.add(file);
        }
        return PersistentList.create(parents);
    }
}
