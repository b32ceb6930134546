/*
 * Predicate closed over an extension lookup exts: it takes a path, gets its name through
 * boot.file/name and looks up the name's extension in exts.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class file$dir_map_ext$fn__102 extends AFunction {
    public static final Var nameVar = RT.var("boot.file", "name");

    final Object exts;

    public file$dir_map_ext$fn__102(Object exts) {
        this.exts = exts;
    }

    public Object invoke(Object rel) {
        String fileName = (String)((IFn)nameVar.getRawRoot()).invoke(rel);
        int dot = fileName.lastIndexOf('.');
        // The dot is kept, so "app.js" looks up ".js"; a name with no dot yields nil, meaning no
        // match.
        return dot < 0 ? null : ((IFn)exts).invoke(fileName.substring(dot));
    }
}
