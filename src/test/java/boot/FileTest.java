/*
 * Exercises the boot.file namespace through its public vars, driven from Java via the Clojure API
 * on files in a temporary folder created for each test. Helpers call vars by name in boot.file or
 * clojure.core, and they write files with a fixed modification time so time comparisons are
 * predictable. One test starts a separate JVM to check that the lock and temporary files are gone
 * once that process exits.
 */
package boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileTest {
    /**
     * JUnit creates a fresh temporary folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() {
        // Loads the namespace once for the whole class, before any test resolves vars in it.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("boot.file"));
    }

    /**
     * A lone Java null must be cast to Object so it is passed as one argument rather than as a
     * null array.
     */
    static Object call(String name, Object... args) {
        return Clojure.var("boot.file", name).applyTo(RT.seq(Arrays.asList(args)));
    }

    static Object core(String name, Object... args) {
        return Clojure.var("clojure.core", name).applyTo(RT.seq(Arrays.asList(args)));
    }

    /**
     * Creates parent directories as needed, writes the content as UTF-8 and sets the modification
     * time in millis, so a test decides which copy counts as newer.
     */
    File write(String rel, String content, long mod) throws Exception {
        File f = new File(tmp.getRoot(), rel);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        f.setLastModified(mod);
        return f;
    }

    static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void namespaceLoads() {
        // Checks that the namespace is registered in loaded-libs and checks the metadata recorded
        // for name. It also checks that name resolves to the namespace's own var while map still
        // resolves to clojure.core, counts the public vars and checks that guard is a macro.
        assertTrue((Boolean)core("contains?", core("loaded-libs"), Clojure.read("boot.file")));
        Map<?, ?> meta = (Map<?, ?>)core("meta", Clojure.var("boot.file", "name"));
        assertEquals("boot/file.clj", meta.get(Clojure.read(":file")));
        assertEquals(15, ((Number)meta.get(Clojure.read(":line"))).intValue());
        assertEquals(Clojure.read("([f])"), meta.get(Clojure.read(":arglists")));
        assertEquals(Clojure.var("boot.file", "name"), core("ns-resolve", Clojure.read("boot.file"), Clojure.read("name")));
        assertEquals(Clojure.var("clojure.core", "map"), core("ns-resolve", Clojure.read("boot.file"), Clojure.read("map")));
        assertEquals(27, ((Map<?, ?>)core("ns-publics", Clojure.read("boot.file"))).size());
        assertTrue(((clojure.lang.Var)Clojure.var("boot.file", "guard")).isMacro());
    }

    @Test
    public void predicates() throws Exception {
        File f = write("a.txt", "a", 1000);
        String dir = tmp.getRoot().getPath();
        // When true, each predicate returns its argument itself; it returns nil for nil, for
        // numbers and for the wrong kind of path.
        assertEquals(f, call("file?", f));
        assertNull(call("file?", dir));
        assertEquals(dir, call("dir?", dir));
        assertNull(call("dir?", f));
        assertEquals(f, call("exists?", f));
        assertNull(call("exists?", new File(dir, "missing")));
        for (String pred : new String[] {"file?", "dir?", "exists?"}) {
            assertNull(call(pred, (Object)null));
            assertNull(call(pred, 3));
        }
    }

    @Test
    public void pathAndName() {
        assertEquals("src/a/b.clj", call("path", new File("src/a/b.clj")));
        assertEquals("b.clj", call("name", "src/a/b.clj"));
    }

    @Test
    public void relativePaths() {
        // relative-to yields a URI, and srcdir->outdir swaps the leading source directory for the
        // output one. up-parents climbs from the file's directory a/b back to base, two levels,
        // then appends the remaining segments.
        assertEquals(URI.create("a/b.clj"), call("relative-to", new File("src"), new File("src/a/b.clj")));
        assertEquals("out/a/b.clj", call("srcdir->outdir", "src/a/b.clj", "src", "out"));
        assertEquals("../../x/y", call("up-parents", "base/a/b/c.txt", "base", "x", "y"));
    }

    @Test
    public void parents() {
        // parent-seq lists the path and then each ancestor, nearest first. parent? is true for an
        // ancestor and for the path itself, and false for a sibling.
        assertEquals(Arrays.asList(new File("x/y/z"), new File("x/y"), new File("x")), call("parent-seq", "x/y/z"));
        assertTrue(RT.booleanCast(call("parent?", new File("x"), "x/y/z")));
        assertTrue(RT.booleanCast(call("parent?", new File("x/y/z"), "x/y/z")));
        assertFalse(RT.booleanCast(call("parent?", new File("x/z"), "x/y/z")));
    }

    @Test
    public void fileSeq() throws Exception {
        File f = write("d/a.txt", "a", 1000);
        // file-seq of nil is nil; otherwise the walk lists a directory before its contents.
        assertNull(call("file-seq", (Object)null));
        assertEquals(Arrays.asList(f.getParentFile(), f), call("file-seq", f.getParentFile()));
    }

    @Test
    public void guardSwallowsThrowables() {
        IFn eval = Clojure.var("clojure.core", "eval");
        // Any Throwable, an Error included, makes the form return nil; otherwise the last value is
        // returned.
        assertNull(eval.invoke(Clojure.read("(boot.file/guard (/ 1 0))")));
        assertNull(eval.invoke(Clojure.read("(boot.file/guard (throw (AssertionError.)))")));
        assertEquals(2L, eval.invoke(Clojure.read("(boot.file/guard 1 2)")));
    }

    @Test
    public void selectKeysBy() {
        assertEquals(Clojure.read("{:a 1}"), call("select-keys-by", Clojure.read("{:a 1 \"b\" 2}"), Clojure.var("clojure.core", "keyword?")));
    }

    @Test
    public void lockAndTempFilesAreGoneAfterExit() throws Exception {
        File lock = new File(tmp.getRoot(), "lock");
        // The script takes the same lock twice in one process, so the first call prints the lock
        // File and the second prints nil. It then makes a temporary file, printing its name and
        // length and then its path, and finally prints the lock file's content.
        String script = "(require 'boot.file) (prn (boot.file/lockfile \"" + lock.getPath() + "\"))"
            + " (prn (boot.file/lockfile \"" + lock.getPath() + "\"))"
            + " (let [t (boot.file/tmpfile \"boot\" \".tmp\")] (prn (.getName t) (.length t)) (println (.getPath t)))"
            + " (print (slurp \"" + lock.getPath() + "\"))";
        File log = new File(tmp.getRoot(), "log");
        // A separate JVM is used because cleanup is expected when that process exits; it reuses
        // this test's classpath.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                                       "-cp", System.getProperty("java.class.path"), "clojure.main", "-e", script)
            .redirectErrorStream(true).redirectOutput(log).start();
        assertEquals(0, p.waitFor());
        List<String> out = Arrays.asList(read(log).split("\n"));
        assertEquals(Arrays.asList("#<File " + lock.getPath() + ">", "nil"), out.subList(0, 2));
        assertTrue(out.get(2).matches("\"boot\\d+\\.tmp\" 0"));
        assertTrue(out.get(4).matches("\\d+@.+"));
        // After the child exits, neither the lock file nor the temporary file may remain.
        assertFalse(lock.exists());
        assertFalse(new File(out.get(3)).exists());
    }

    @Test
    public void cleanAndDeleteAll() throws Exception {
        File a = write("c/a.txt", "a", 1000);
        File b = write("c/sub/b.txt", "b", 1000);
        File other = write("other.txt", "o", 1000);
        // clean! deletes the files under c, nested ones included, but keeps its directories and
        // leaves siblings of c alone.
        assertNull(call("clean!", a.getParentFile().getPath()));
        assertFalse(a.exists() || b.exists());
        assertTrue(b.getParentFile().isDirectory());
        assertTrue(other.exists());
        write("c/sub/b.txt", "b", 1000);
        // With b.txt written again, delete-all removes the two entries below c, b.txt and sub,
        // giving one true for each, and keeps c itself.
        assertEquals(Clojure.read("[true true]"), call("delete-all", a.getParentFile()));
        assertEquals(Arrays.asList(a.getParentFile()), call("file-seq", a.getParentFile()));
        assertNull(call("delete-all", new File(tmp.getRoot(), "missing")));
    }

    @Test
    public void copies() throws Exception {
        File src = write("src/a/b.txt", "content", 5000000);
        File dst = new File(tmp.getRoot(), "out/x/y.txt");
        // copy-with-lastmod creates the missing out/x directories and gives the target the
        // source's time; a missing source gives nil.
        assertEquals(true, call("copy-with-lastmod", src, dst));
        assertEquals("content", read(dst));
        assertEquals(src.lastModified(), dst.lastModified());
        assertNull(call("copy-with-lastmod", new File(tmp.getRoot(), "missing"), dst));
        File dest = new File(tmp.getRoot(), "dest");
        // copy-files copies each file under the source tree to the same relative path under dest,
        // one result per file, and gives nil for a missing source.
        assertEquals(Clojure.read("[true]"), call("copy-files", new File(tmp.getRoot(), "src").getPath(), dest));
        File copy = new File(dest, "a/b.txt");
        assertEquals("content", read(copy));
        assertEquals(src.lastModified(), copy.lastModified());
        assertNull(call("copy-files", new File(tmp.getRoot(), "missing"), dest));
    }

    @Test
    public void dirIndex() throws Exception {
        File a = write("one/a/b.clj", "b", 2000);
        write("one/README", "r", 2000);
        write("two/c.js", "c", 2000);
        File one = a.getParentFile().getParentFile();
        File two = new File(tmp.getRoot(), "two");
        Map<?, ?> entry = null;
        // The entry for a is searched out of the set because set order is not fixed.
        for (Object e : (Collection<?>)call("dir-set", one)) {
            if (a.equals(((Map<?, ?>)e).get(Clojure.read(":abs")))) {
                entry = (Map<?, ?>)e;
            }
        }
        assertEquals(one, entry.get(Clojure.read(":dir")));
        assertEquals(URI.create("a/b.clj"), entry.get(Clojure.read(":rel")));
        assertEquals(2000L, entry.get(Clojure.read(":mod")));
        // one contributes two files and two contributes one.
        assertEquals(3, ((Collection<?>)call("dir-set", one, two)).size());
        // dir-map takes directories as strings or Files; dir-map-ext keeps only paths whose
        // extension is in the given set.
        Map<?, ?> byRel = (Map<?, ?>)call("dir-map", one.getPath(), two);
        assertEquals(new HashSet<Object>(Arrays.asList("a/b.clj", "README", "c.js")), byRel.keySet());
        Map<?, ?> clj = (Map<?, ?>)call("dir-map-ext", Clojure.read("#{\".clj\"}"), one, two.getPath());
        assertEquals(new HashSet<Object>(Arrays.asList("a/b.clj")), clj.keySet());
    }

    @Test
    public void whatChangedByTimeAndHash() throws Exception {
        // same.txt is identical on both sides, and newer.txt is older in dst with the same
        // content. other.txt has equal times but different content, and each side has one file of
        // its own.
        write("dst/same.txt", "same", 2000);
        write("dst/newer.txt", "old", 1000);
        write("dst/other.txt", "one", 3000);
        write("dst/only-dst.txt", "x", 1000);
        write("src/same.txt", "same", 2000);
        write("src/newer.txt", "old", 2000);
        write("src/other.txt", "two", 3000);
        write("src/only-src.txt", "x", 1000);
        Object dst = call("dir-map", new File(tmp.getRoot(), "dst"));
        Object src = call("dir-map", new File(tmp.getRoot(), "src"));
        Object removed = Clojure.read("#{\"only-dst.txt\"}");
        // By time, newer.txt and the source-only file are copied; by hash, other.txt replaces
        // newer.txt, whose content matches. only-dst.txt is removed in both cases.
        assertEquals(RT.vector(Clojure.read("#{\"only-src.txt\" \"newer.txt\"}"), removed), call("what-changed", dst, src));
        assertEquals(RT.vector(Clojure.read("#{\"only-src.txt\" \"other.txt\"}"), removed),
                     call("what-changed", dst, src, Clojure.read(":hash")));
    }

    @Test
    public void diffAndSync() throws Exception {
        File a = write("s1/a.txt", "a", 1000);
        File b = write("s2/sub/b.txt", "b", 2000);
        write("dst/gone.txt", "g", 1000);
        File dst = new File(tmp.getRoot(), "dst");
        String s1 = a.getParent();
        File s2 = new File(tmp.getRoot(), "s2");
        // Against a dst holding only gone.txt, s1 yields one copy and then one removal.
        Object ops = call("diff", Clojure.read(":time"), dst, s1);
        assertEquals(RT.vector(RT.vector(Clojure.read(":cp"), a, new File(dst, "a.txt")),
                               RT.vector(Clojure.read(":rm"), new File(dst, "gone.txt"))), ops);
        // Syncing from two sources merges both trees into dst, keeping sub/ and the modification
        // times, and removes gone.txt.
        assertNull(call("sync", Clojure.read(":time"), dst, s1, s2));
        assertEquals(new HashSet<Object>(Arrays.asList("a.txt", "sub/b.txt")), ((Map<?, ?>)call("dir-map", dst)).keySet());
        assertEquals("b", read(new File(dst, "sub/b.txt")));
        assertEquals(b.lastModified(), new File(dst, "sub/b.txt").lastModified());
        // After the sync the contents match, so a hash diff yields no operations.
        assertEquals(RT.vector(), call("diff", Clojure.read(":hash"), dst, s1, s2));
    }

    @Test
    public void watcherReportsChanges() throws Exception {
        File a = write("w/a.txt", "a", 1000);
        File b = write("w/b.txt", "b", 1000);
        // The first call reports every file under both kinds, since none were seen before.
        IFn watch = (IFn)call("make-watcher", a.getParent());
        Object none = Clojure.read("#{}");
        assertEquals(RT.map(Clojure.read(":time"), core("hash-set", a, b), Clojure.read(":hash"), core("hash-set", a, b)), watch.invoke());
        Object nothing = RT.map(Clojure.read(":time"), none, Clojure.read(":hash"), none);
        // With nothing touched, the next call reports two empty sets.
        assertEquals(nothing, watch.invoke());
        // Changing only the time puts a under :time alone.
        a.setLastModified(2000);
        assertEquals(RT.map(Clojure.read(":time"), core("hash-set", a), Clojure.read(":hash"), none), watch.invoke());
        // New content with the old time puts b under :hash alone.
        write("w/b.txt", "B", 1000);
        assertEquals(RT.map(Clojure.read(":time"), none, Clojure.read(":hash"), core("hash-set", b)), watch.invoke());
        b.delete();
        File c = write("w/c.txt", "c", 1000);
        // A deleted file and a created file each appear in both sets.
        assertEquals(RT.map(Clojure.read(":time"), core("hash-set", b, c), Clojure.read(":hash"), core("hash-set", b, c)), watch.invoke());
        // A second watcher on the same directory keeps its own state: its first call reports the
        // current files, while the first watcher still sees no change.
        IFn other = (IFn)call("make-watcher", a.getParent());
        assertEquals(core("hash-set", a, c), ((Map<?, ?>)other.invoke()).get(Clojure.read(":time")));
        assertEquals(nothing, watch.invoke());
    }
}
