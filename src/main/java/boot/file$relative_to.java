/*
 * Returns f relative to base as a URI; if base is not a prefix of f, relativize returns f's full
 * URI.
 */
package boot;

import clojure.lang.AFunction;

import java.io.File;

public final class file$relative_to extends AFunction {
    public Object invoke(Object base, Object f) {
        return ((File)base).toURI().relativize(((File)f).toURI());
    }
}
