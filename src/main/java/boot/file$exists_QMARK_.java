/*
 * Returns its argument unchanged when the path it names exists and nil otherwise, so it works as a
 * truthy filter.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class file$exists_QMARK_ extends AFunction {
    public static final Var fileVar = RT.var("clojure.java.io", "file");

    public Object invoke(Object f) {
        try {
            return ((File)((IFn)fileVar.getRawRoot()).invoke(f)).exists() ? f : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
