/*
 * The closure that reports which files under dir changed since its previous call. Each call
 * snapshots every regular file as two pairs, [file lastModified] and [file md5-hex], and diffs
 * that set against the snapshot held in state. It then splits the changed pairs by kind into :time
 * and :hash sets of files and stores the new snapshot. Results depend on the order of calls, and
 * separate watchers keep separate state.
 */
package boot;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class file$make_watcher$fn__138 extends AFunction {
    public static final Var fileVar = RT.var("clojure.java.io", "file");

    public static final Var fileSeqVar = RT.var("boot.file", "file-seq");

    public static final Var derefVar = RT.var("clojure.core", "deref");

    public static final Var resetVar = RT.var("clojure.core", "reset!");

    public static final Var concatVar = RT.var("clojure.core", "concat");

    public static final Var diffVar = RT.var("clojure.data", "diff");

    public static final Keyword timeKey = RT.keyword(null, "time");

    public static final Keyword hashKey = RT.keyword(null, "hash");

    final Object dir;

    /**
     * Holds the previous snapshot; each call reads it with deref and replaces it with reset!.
     */
    final Object state;

    public file$make_watcher$fn__138(Object dir, Object state) {
        this.dir = dir;
        this.state = state;
    }

    public Object invoke() {
        IPersistentCollection listing = PersistentHashSet.EMPTY;
        Object dirFile = ((IFn)fileVar.getRawRoot()).invoke(dir);
        for (ISeq s = RT.seq(((IFn)fileSeqVar.getRawRoot()).invoke(dirFile)); s != null; s = s.next()) {
            File f = (File)s.first();
            // A file that vanishes or can't be read between listing and hashing is left out of the
            // snapshot instead of failing the scan.
            try {
                if (f.isFile()) {
                    listing = listing.cons(RT.vector(f, f.lastModified())).cons(RT.vector(f, file$what_changed.md5(f)));
                }
            } catch (Throwable t) {
            }
        }
        // clojure.data/diff on two sets puts pairs found only in the new snapshot first and pairs
        // found only in the old one second, so created, deleted and changed files all appear.
        Object changed = ((IFn)diffVar.getRawRoot()).invoke(listing, ((IFn)derefVar.getRawRoot()).invoke(state));
        IPersistentCollection times = PersistentHashSet.EMPTY;
        IPersistentCollection hashes = PersistentHashSet.EMPTY;
        // A changed file shows up in both parts, but the result sets hold each file once. Touching
        // a file's time alone changes only its time pair, giving :time #{a} and :hash #{}.
        for (ISeq s = RT.seq(((IFn)concatVar.getRawRoot()).invoke(RT.nth(changed, 0), RT.nth(changed, 1))); s != null; s = s.next()) {
            Object value = RT.nth(s.first(), 1);
            // md5 yields a String while lastModified is a boxed number, which is what tells hash
            // pairs from time pairs.
            if (value instanceof String) {
                hashes = hashes.cons(RT.nth(s.first(), 0));
            } else {
                times = times.cons(RT.nth(s.first(), 0));
            }
        }
        ((IFn)resetVar.getRawRoot()).invoke(state, listing);
        return RT.map(timeKey, times, hashKey, hashes);
    }
}
