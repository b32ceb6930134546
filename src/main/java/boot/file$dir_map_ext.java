/*
 * Builds the map from boot.file/dir-map over the given directories, then keeps only the keys whose
 * file extension exts accepts, filtering with the predicate from file$dir_map_ext$fn__102 through
 * select-keys-by.
 */
package boot;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class file$dir_map_ext extends RestFn {
    public static final Var dirMapVar = RT.var("boot.file", "dir-map");

    public static final Var selectKeysByVar = RT.var("boot.file", "select-keys-by");

    public int getRequiredArity() {
        // exts is the one required argument; any further arguments arrive as the rest sequence
        // dirs and are spread into dir-map.
        return 1;
    }

    protected Object doInvoke(Object exts, Object dirs) {
        Object byRel = ((IFn)dirMapVar.getRawRoot()).applyTo((ISeq)dirs);
        return ((IFn)selectKeysByVar.getRawRoot()).invoke(byRel, new file$dir_map_ext$fn__102(exts));
    }
}
