/*
 * Builds a path that climbs from the directory containing f up to base with ".." steps, then
 * descends through parts, and returns it as a string.
 */
package boot;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.io.File;
import java.util.ArrayList;

public final class file$up_parents extends RestFn {
    public static final Var fileVar = RT.var("clojure.java.io", "file");

    public static final Var parentSeqVar = RT.var("boot.file", "parent-seq");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object f, Object base, Object parts) {
        Object baseFile = ((IFn)fileVar.getRawRoot()).invoke(base);
        ArrayList<Object> steps = new ArrayList<Object>();
        // next skips f itself, so counting starts at f's parent; the loop stops at the first
        // ancestor equal to base, or after the topmost one if base never appears.
        ISeq folders = RT.next(((IFn)parentSeqVar.getRawRoot()).invoke(f));
        for (; folders != null && !folders.first().equals(baseFile); folders = folders.next()) {
            steps.add("..");
        }
        for (ISeq s = RT.seq(parts); s != null; s = s.next()) {
            steps.add(s.first());
        }
        // E.g. f a/b/c.txt, base a and parts x y: a/b adds one "..", then a matches, so the result
        // is ../x/y.
        return ((File)((IFn)fileVar.getRawRoot()).applyTo(RT.seq(steps))).getPath();
    }
}
