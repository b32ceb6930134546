/*
 * Each call builds a new file$make_watcher$fn__138 closed over dir and its own fresh atom
 * initialised to nil, so separate watchers share no state.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class file$make_watcher extends AFunction {
    public static final Var atomVar = RT.var("clojure.core", "atom");

    public Object invoke(Object dir) {
        return new file$make_watcher$fn__138(dir, ((IFn)atomVar.getRawRoot()).invoke(null));
    }
}
