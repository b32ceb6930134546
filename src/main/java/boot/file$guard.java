/*
 * A macro that wraps its body in a try catching every Throwable, yielding the body's last value,
 * or nil if anything is thrown.
 */
package boot;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class file$guard extends RestFn {
    public static final Var gensymVar = RT.var("clojure.core", "gensym");

    public static final AFn trySym = Symbol.intern(null, "try");

    public static final AFn doSym = Symbol.intern(null, "do");

    public static final AFn catchSym = Symbol.intern(null, "catch");

    public static final AFn throwableSym = Symbol.intern(null, "java.lang.Throwable");

    /**
     * The two fixed arguments are the macro's form and environment; the body forms follow in
     * exprs.
     */
    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object form, Object env, Object exprs) {
        // gensym gives the catch a fresh binding name the body cannot collide with. (guard 1 2)
        // expands to (try (do 1 2) (catch java.lang.Throwable G)) and returns 2, and an empty body
        // yields nil.
        return RT.list(trySym, RT.cons(doSym, exprs),
                       RT.list(catchSym, throwableSym, ((IFn)gensymVar.getRawRoot()).invoke()));
    }
}
