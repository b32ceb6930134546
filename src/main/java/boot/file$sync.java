/*
 * Synchronises dst with one or more sources: boot.file/diff computes operations from algo, dst and
 * the sources, and boot.file/sync* applies them, its result being returned.
 */
package boot;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class file$sync extends RestFn {
    public static final Var syncStarVar = RT.var("boot.file", "sync*");

    public static final Var diffVar = RT.var("boot.file", "diff");

    public int getRequiredArity() {
        // algo, dst and a first src are required; extra sources arrive in srcs and listStar
        // appends them after src so diff receives every source as a plain argument.
        return 3;
    }

    protected Object doInvoke(Object algo, Object dst, Object src, Object srcs) {
        Object ops = ((IFn)diffVar.getRawRoot()).applyTo(RT.listStar(algo, dst, src, (ISeq)srcs));
        return ((IFn)syncStarVar.getRawRoot()).invoke(ops);
    }
}
