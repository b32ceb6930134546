/*
 * Takes a lock by creating a file that must not yet exist. On success it writes the JVM's runtime
 * name into it, schedules its deletion at exit and returns the File; if the file already exists it
 * returns nil.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;

public final class file$lockfile extends AFunction {
    public static final Var fileVar = RT.var("clojure.java.io", "file");

    public static final Var spitVar = RT.var("clojure.core", "spit");

    public Object invoke(Object f) {
        File lock = (File)((IFn)fileVar.getRawRoot()).invoke(f);
        try {
            // createNewFile checks and creates in one atomic step, so of two processes racing for
            // the same path only one gets the lock.
            if (!lock.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            // IO errors propagate unchecked rather than being read as a held lock.
            throw Util.sneakyThrow(e);
        }
        lock.deleteOnExit();
        ((IFn)spitVar.getRawRoot()).invoke(lock, ManagementFactory.getRuntimeMXBean().getName());
        return lock;
    }
}
