/*
 * Returns the submap of m holding only the keys for which pred is truthy.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class file$select_keys_by extends AFunction {
    public static final Var selectKeysVar = RT.var("clojure.core", "select-keys");

    public static final Var filterVar = RT.var("clojure.core", "filter");

    public static final Var keysVar = RT.var("clojure.core", "keys");

    public Object invoke(Object m, Object pred) {
        // pred sees only keys, never values; the surviving keys go to select-keys, so an empty or
        // nil m gives an empty map.
        Object matching = ((IFn)filterVar.getRawRoot()).invoke(pred, ((IFn)keysVar.getRawRoot()).invoke(m));
        return ((IFn)selectKeysVar.getRawRoot()).invoke(m, matching);
    }
}
