/*
 * Creates an empty file in the default temporary directory with the given prefix and suffix,
 * marked for deletion at JVM exit; IO errors are rethrown unchecked.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.File;
import java.io.IOException;

public final class file$tmpfile extends AFunction {
    public Object invoke(Object prefix, Object postfix) {
        try {
            // The prefix must be at least three characters long; a nil postfix gives the ".tmp"
            // suffix.
            File tmp = File.createTempFile((String)prefix, (String)postfix);
            tmp.deleteOnExit();
            return tmp;
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
