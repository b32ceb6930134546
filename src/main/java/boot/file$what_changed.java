/*
 * Compares two dir-map indexes keyed by relative path and returns [paths-to-copy paths-to-remove].
 * Paths found only in the source are always copied, and paths found only in the destination form
 * the removal set. Paths present in both are copied only when the chosen algorithm says they
 * differ. md5 also serves the watcher as its content fingerprint.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

public final class file$what_changed extends AFunction {
    public static final Var whatChangedVar = RT.var("boot.file", "what-changed");

    public static final Var diffVar = RT.var("clojure.data", "diff");

    public static final Var setVar = RT.var("clojure.core", "set");

    public static final Var keysVar = RT.var("clojure.core", "keys");

    public static final Keyword timeKey = RT.keyword(null, "time");

    public static final Keyword hashKey = RT.keyword(null, "hash");

    public static final Keyword absKey = RT.keyword(null, "abs");

    public static final Keyword modKey = RT.keyword(null, "mod");

    /**
     * Reads the whole file into memory, so the cost grows with file size.
     */
    public static String md5(File f) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(f.toPath()));
            // %032x pads with leading zeros, so every digest is exactly 32 hex characters and
            // equal content gives equal strings.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // sneakyThrow rethrows the checked exception, for example one for a missing file,
            // without wrapping it.
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * With two arguments the comparison defaults to :time.
     */
    public Object invoke(Object dstMap, Object srcMap) {
        return ((IFn)whatChangedVar.getRawRoot()).invoke(dstMap, srcMap, timeKey);
    }

    public Object invoke(Object dstMap, Object srcMap, Object algo) {
        IFn set = (IFn)setVar.getRawRoot();
        IFn keys = (IFn)keysVar.getRawRoot();
        // Diffing the source key set against the destination key set gives [only-in-source,
        // only-in-destination, in-both]; for sets, a part with no members is nil.
        Object diff = ((IFn)diffVar.getRawRoot()).invoke(set.invoke(keys.invoke(srcMap)), set.invoke(keys.invoke(dstMap)));
        Object created = RT.nth(diff, 0);
        // A nil first part means there are no new paths, so copying starts from an empty set.
        IPersistentCollection toCopy = created == null ? PersistentHashSet.EMPTY : (IPersistentCollection)created;
        for (ISeq s = RT.seq(RT.nth(diff, 2)); s != null; s = s.next()) {
            Object dst = RT.get(dstMap, s.first());
            Object src = RT.get(srcMap, s.first());
            // :hash copies when the contents differ; any other algo copies only when the
            // destination is strictly older. A dst newer.txt at 1000 against a src copy at 2000 is
            // copied under :time, while other.txt with equal times but different text is copied
            // only under :hash.
            boolean modified = algo == hashKey
                ? !md5((File)RT.get(dst, absKey)).equals(md5((File)RT.get(src, absKey)))
                : ((Number)RT.get(dst, modKey)).longValue() < ((Number)RT.get(src, modKey)).longValue();
            if (modified) {
                toCopy = toCopy.cons(s.first());
            }
        }
        // The removal part is passed through as it is and may be nil when the destination has no
        // extra paths.
        return RT.vector(toCopy, RT.nth(diff, 1));
    }
}
