/*
 * Sets up the namespace's references while loading. It refers clojure.core minus sync, name and
 * file-seq, then requires clojure.java.io, clojure.set and clojure.data under the aliases io, set
 * and data. Both steps run with Compiler.LOADER bound to this class's class loader.
 */
package boot;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class file$loading__4958__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");

    public static final AFn clojureCoreSym = Symbol.intern(null, "clojure.core");

    public static final Keyword excludeKey = RT.keyword(null, "exclude");

    /**
     * These three core names are left out so the namespace's own functions of the same names
     * resolve without clashing; other core names, such as map, still resolve to clojure.core.
     */
    public static final Object excludedSyms = RT.vector(Symbol.intern(null, "sync"),
                                                        Symbol.intern(null, "name"),
                                                        Symbol.intern(null, "file-seq"));

    public static final Var requireVar = RT.var("clojure.core", "require");

    public static final Object ioSpec = RT.vector(Symbol.intern(null, "clojure.java.io"),
                                                  RT.keyword(null, "as"), Symbol.intern(null, "io"));

    public static final Object setSpec = RT.vector(Symbol.intern(null, "clojure.set"),
                                                   RT.keyword(null, "as"), Symbol.intern(null, "set"));

    public static final Object dataSpec = RT.vector(Symbol.intern(null, "clojure.data"),
                                                    RT.keyword(null, "as"), Symbol.intern(null, "data"));

    public Object invoke() {
        // Binding LOADER makes the libraries loaded by require come through the same class loader
        // as this code.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, this.getClass().getClassLoader()));
        try {
            ((IFn)referVar.getRawRoot()).invoke(clojureCoreSym, excludeKey, excludedSyms);
            return ((IFn)requireVar.getRawRoot()).invoke(ioSpec, setSpec, dataSpec);
        }
        finally {
            // Popping in finally keeps the binding from leaking onto the thread if refer or
            // require throws; the push and the pop must stay paired.
            Var.popThreadBindings();
        }
    }
}
