/*
 * Executes, in order, a sequence of operations as produced by diff: [:cp from to] copies with
 * copy-with-lastmod and [:rm file] deletes the file.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class file$sync_STAR_ extends AFunction {
    public static final Var copyWithLastmodVar = RT.var("boot.file", "copy-with-lastmod");

    public static final Keyword cpKey = RT.keyword(null, "cp");

    public static final Keyword rmKey = RT.keyword(null, "rm");

    public Object invoke(Object ops) {
        for (ISeq s = RT.seq(ops); s != null; s = s.next()) {
            Object op = s.first();
            // Identity comparison works because keywords are interned. An operation with any other
            // tag is skipped, and delete's boolean result is discarded.
            if (RT.nth(op, 0) == cpKey) {
                ((IFn)copyWithLastmodVar.getRawRoot()).invoke(RT.nth(op, 1), RT.nth(op, 2));
            } else if (RT.nth(op, 0) == rmKey) {
                ((File)RT.nth(op, 1)).delete();
            }
        }
        // Returns nil whatever the operations did.
        return null;
    }
}
