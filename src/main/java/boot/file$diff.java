/*
 * Plans a one-way sync of one or more source directories into dst as a vector of operations. It
 * indexes dst and all the sources by relative path with dir-map, then asks what-changed which
 * paths to copy and which to drop. Each copy becomes [:cp source-file dst-file] and each drop
 * becomes [:rm dst-file]. Every :cp comes before any :rm, and sync* executes them in that order.
 */
package boot;

import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class file$diff extends RestFn {
    public static final Var fileVar = RT.var("clojure.java.io", "file");

    public static final Var dirMapVar = RT.var("boot.file", "dir-map");

    public static final Var whatChangedVar = RT.var("boot.file", "what-changed");

    public static final Keyword cpKey = RT.keyword(null, "cp");

    public static final Keyword rmKey = RT.keyword(null, "rm");

    public static final Keyword absKey = RT.keyword(null, "abs");

    /**
     * algo, dst and src are required; any further source directories arrive in srcs.
     */
    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object algo, Object dst, Object src, Object srcs) {
        IFn file = (IFn)fileVar.getRawRoot();
        Object d = ((IFn)dirMapVar.getRawRoot()).invoke(dst);
        // All sources are merged into one map, so a relative path found in several sources keeps
        // only one entry.
        Object s = ((IFn)dirMapVar.getRawRoot()).applyTo(RT.cons(src, srcs));
        Object changed = ((IFn)whatChangedVar.getRawRoot()).invoke(d, s, algo);
        IPersistentVector ops = PersistentVector.EMPTY;
        for (ISeq rels = RT.seq(RT.nth(changed, 0)); rels != null; rels = rels.next()) {
            // The copy source is the :abs file of the merged source entry for that path, and the
            // target is the same path resolved under dst. For a dst holding gone.txt and a source
            // holding a.txt, the result is [[:cp a.txt dst/a.txt] [:rm dst/gone.txt]].
            Object abs = RT.get(RT.get(s, rels.first()), absKey);
            ops = ops.cons(RT.vector(cpKey, abs, file.invoke(dst, rels.first())));
        }
        for (ISeq rels = RT.seq(RT.nth(changed, 1)); rels != null; rels = rels.next()) {
            ops = ops.cons(RT.vector(rmKey, file.invoke(dst, rels.first())));
        }
        return ops;
    }
}
