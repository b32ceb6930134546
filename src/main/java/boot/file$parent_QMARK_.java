/*
 * Tests whether parent appears in the chain from boot.file/parent-seq of child, returning the
 * matching element or nil.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class file$parent_QMARK_ extends AFunction {
    public static final Var parentSeqVar = RT.var("boot.file", "parent-seq");

    public Object invoke(Object parent, Object child) {
        for (ISeq s = RT.seq(((IFn)parentSeqVar.getRawRoot()).invoke(child)); s != null; s = s.next()) {
            // File.equals compares path text without resolving it, so a relative and an absolute
            // spelling of one directory do not match; child itself heads the chain, so it counts
            // as its own parent.
            if (s.first().equals(parent)) {
                return s.first();
            }
        }
        return null;
    }
}
