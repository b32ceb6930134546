/*
 * Loads the Clojure namespace boot.file when the JVM initializes this class. The static block
 * first fills every static field with Vars, symbols, keywords and metadata maps through
 * initConstants0 and initConstants1. It then pushes a frame of thread bindings and runs load,
 * which switches to the namespace, runs two setup steps, and gives each Var its metadata and a new
 * function object as its root. Any Throwable raised along the way passes out through rethrow
 * without being wrapped by this class. The interned Vars are process-wide state shared with every
 * caller of boot.file.
 */
package boot;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * All members are static and nothing here creates an instance, so the work happens once, in the
 * static block, when the JVM initializes the class.
 */
public class file__init {
    /**
     * Root value of clojure.core/in-ns, invoked from load with bootFileSym so that boot.file
     * becomes the current namespace for the rest of load.
     */
    public static Var inNsVar;

    /**
     * Symbol boot.file with no namespace part; passed to in-ns and compared with clojureCoreSym to
     * decide whether load runs its transaction step.
     */
    public static AFn bootFileSym;

    /**
     * Symbol clojure.core, used only in the equality test in load against bootFileSym.
     */
    public static AFn clojureCoreSym;

    /**
     * Var boot.file/file?, interned unbound by RT.var in initConstants0 and given its metadata and
     * root function later in load; the other Var fields follow the same two-stage pattern.
     */
    public static Var isFileVar;

    /**
     * Keyword :file, the key under which each metadata map records the source path boot/file.clj.
     */
    public static Keyword fileKey;

    /**
     * Keyword :column; every metadata map in this class pairs it with the value 1.
     */
    public static Keyword columnKey;

    /**
     * Boxed Integer 1, the same :column value that each metadata map carries.
     */
    public static Object columnValue;

    /**
     * Keyword :line, the key each metadata map uses for its source line value.
     */
    public static Keyword lineKey;

    /**
     * Boxed Integer 11, the same :line value that isFileMeta records.
     */
    public static Object isFileLine;

    /**
     * Keyword :arglists, the key each metadata map uses for its list of parameter vectors.
     */
    public static Keyword arglistsKey;

    /**
     * List holding the single vector [f], meaning one arity of one argument; isFileMeta carries an
     * equal list under :arglists.
     */
    public static Object isFileArglists;

    public static AFn isFileMeta;

    public static Var isDirVar;

    public static Object isDirLine;

    public static Object isDirArglists;

    public static AFn isDirMeta;

    public static Var existsVar;

    public static Object existsLine;

    public static Object existsArglists;

    public static AFn existsMeta;

    public static Var pathVar;

    public static Object pathLine;

    public static Object pathArglists;

    public static AFn pathMeta;

    public static Var nameVar;

    public static Object nameLine;

    public static Object nameArglists;

    public static AFn nameMeta;

    /**
     * Var boot.file/relative-to; its metadata records the two-parameter arity [base f], base
     * first.
     */
    public static Var relativeToVar;

    public static Object relativeToLine;

    public static Object relativeToArglists;

    public static AFn relativeToMeta;

    public static Var fileSeqVar;

    public static Object fileSeqLine;

    public static Object fileSeqArglists;

    public static AFn fileSeqMeta;

    /**
     * Var boot.file/guard; it is the only Var that load marks as a macro, and its metadata records
     * the variadic arity [& exprs].
     */
    public static Var guardVar;

    public static Object guardLine;

    public static Object guardArglists;

    public static AFn guardMeta;

    /**
     * Var boot.file/clean!, whose metadata records a rest-only arity [& files], so it accepts zero
     * or more arguments.
     */
    public static Var cleanBangVar;

    public static Object cleanBangLine;

    public static Object cleanBangArglists;

    public static AFn cleanBangMeta;

    public static Var parentSeqVar;

    public static Object parentSeqLine;

    public static Object parentSeqArglists;

    public static AFn parentSeqMeta;

    public static Var isParentVar;

    public static Object isParentLine;

    public static Object isParentArglists;

    public static AFn isParentMeta;

    /**
     * Var boot.file/up-parents; its arity [f base & parts] needs at least two arguments, with any
     * further ones collected into parts.
     */
    public static Var upParentsVar;

    public static Object upParentsLine;

    public static Object upParentsArglists;

    public static AFn upParentsMeta;

    public static Var lockfileVar;

    public static Object lockfileLine;

    public static Object lockfileArglists;

    public static AFn lockfileMeta;

    public static Var tmpfileVar;

    public static Object tmpfileLine;

    public static Object tmpfileArglists;

    public static AFn tmpfileMeta;

    /**
     * Var boot.file/srcdir->outdir; its metadata records three fixed parameters [fname srcdir
     * outdir].
     */
    public static Var srcdirToOutdirVar;

    public static Object srcdirToOutdirLine;

    public static Object srcdirToOutdirArglists;

    public static AFn srcdirToOutdirMeta;

    public static Var deleteAllVar;

    public static Object deleteAllLine;

    public static Object deleteAllArglists;

    public static AFn deleteAllMeta;

    public static Var copyWithLastmodVar;

    public static Object copyWithLastmodLine;

    public static Object copyWithLastmodArglists;

    public static AFn copyWithLastmodMeta;

    public static Var copyFilesVar;

    public static Object copyFilesLine;

    public static Object copyFilesArglists;

    public static AFn copyFilesMeta;

    public static Var selectKeysByVar;

    public static Object selectKeysByLine;

    public static Object selectKeysByArglists;

    public static AFn selectKeysByMeta;

    /**
     * Var boot.file/dir-set; its metadata lists two arities, [dir] and [dir1 dir2 & dirs], so one
     * argument takes the first and two or more take the second.
     */
    public static Var dirSetVar;

    public static Object dirSetLine;

    public static Object dirSetArglists;

    public static AFn dirSetMeta;

    public static Var dirMapVar;

    public static Object dirMapLine;

    public static Object dirMapArglists;

    public static AFn dirMapMeta;

    public static Var dirMapExtVar;

    public static Object dirMapExtLine;

    public static Object dirMapExtArglists;

    public static AFn dirMapExtMeta;

    /**
     * Var boot.file/what-changed, listed with two arities: [dst-map src-map] and [dst-map src-map
     * algo].
     */
    public static Var whatChangedVar;

    public static Object whatChangedLine;

    public static Object whatChangedArglists;

    public static AFn whatChangedMeta;

    /**
     * Var boot.file/diff, assigned in initConstants1 rather than initConstants0 together with the
     * Vars after it.
     */
    public static Var diffVar;

    public static Object diffLine;

    public static Object diffArglists;

    public static AFn diffMeta;

    /**
     * Var boot.file/sync*, with the single arity [ops].
     */
    public static Var syncStarVar;

    public static Object syncStarLine;

    public static Object syncStarArglists;

    public static AFn syncStarMeta;

    /**
     * Var boot.file/sync; its recorded arity [algo dst src & srcs] matches diff, needing at least
     * three arguments.
     */
    public static Var syncVar;

    public static Object syncLine;

    public static Object syncArglists;

    public static AFn syncMeta;

    /**
     * Var boot.file/make-watcher, the last Var that load binds, with the one-argument arity [dir].
     */
    public static Var makeWatcherVar;

    public static Object makeWatcherLine;

    public static Object makeWatcherArglists;

    public static AFn makeWatcherMeta;

    static {
        // Both constant passes must finish before load, because load dereferences inNsVar, the
        // metadata maps and every Var field they assign; in reverse order load would hit null
        // fields and throw NullPointerException.
        try {
            initConstants0();
            initConstants1();
            // Pushes one frame of thread-local bindings that includes this class's loader, so the
            // in-ns call inside load can change the current namespace for this thread only.
            Compiler.pushNSandLoader(file__init.class.getClassLoader());
            try {
                // Runs the namespace body while the pushed bindings are in effect.
                load();
            }
            finally {
                // Pops exactly the frame pushed above, even when load throws, so the caller's
                // bindings are restored and the binding stack stays balanced.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Sends any Throwable through rethrow so checked exceptions can leave the initializer
            // without a throws clause; the JVM then reports any non-Error throwable from class
            // initialization as ExceptionInInitializerError.
            throw rethrow(t);
        }
    }

    /**
     * Runs the namespace body in a fixed order: switch the namespace, run the loading step, run
     * the transaction step, then give each Var its metadata and root in the same order
     * initConstants0 and initConstants1 created them. It relies on every static field already
     * being assigned.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(bootFileSym);
            // Invokes a fresh instance with no arguments right after in-ns, so it runs with
            // boot.file as the current namespace.
            new file$loading__4958__auto__().invoke();
            // Both symbols are fixed constants, boot.file and clojure.core, so this test is always
            // true here and the transaction step always runs.
            if (!bootFileSym.equals(clojureCoreSym)) {
                // runInTransaction calls the function inside an STM transaction, which can run it
                // more than once if the transaction retries after a conflict.
                LockingTransaction.runInTransaction(new file$fn__72());
            }
            // setMeta replaces the Var's whole metadata map with isFileMeta; bindRoot on the next
            // line then sets the value seen by every thread that has no binding of its own.
            isFileVar.setMeta((IPersistentMap)isFileMeta);
            isFileVar.bindRoot(new file$file_QMARK_());
            isDirVar.setMeta((IPersistentMap)isDirMeta);
            isDirVar.bindRoot(new file$dir_QMARK_());
            existsVar.setMeta((IPersistentMap)existsMeta);
            existsVar.bindRoot(new file$exists_QMARK_());
            pathVar.setMeta((IPersistentMap)pathMeta);
            pathVar.bindRoot(new file$path());
            nameVar.setMeta((IPersistentMap)nameMeta);
            nameVar.bindRoot(new file$name());
            relativeToVar.setMeta((IPersistentMap)relativeToMeta);
            relativeToVar.bindRoot(new file$relative_to());
            fileSeqVar.setMeta((IPersistentMap)fileSeqMeta);
            fileSeqVar.bindRoot(new file$file_seq());
            guardVar.setMeta((IPersistentMap)guardMeta);
            guardVar.bindRoot(new file$guard());
            // setMacro adds :macro true to the metadata that is already on the Var, so it has to
            // follow setMeta; if the two calls were swapped, setMeta would replace the map and
            // drop the macro flag.
            guardVar.setMacro();
            // From here each Var repeats the same two steps, metadata first and then root; only
            // guard above also gets setMacro.
            cleanBangVar.setMeta((IPersistentMap)cleanBangMeta);
            cleanBangVar.bindRoot(new file$clean_BANG_());
            parentSeqVar.setMeta((IPersistentMap)parentSeqMeta);
            parentSeqVar.bindRoot(new file$parent_seq());
            isParentVar.setMeta((IPersistentMap)isParentMeta);
            isParentVar.bindRoot(new file$parent_QMARK_());
            // up-parents gets the metadata with its [f base & parts] arity before its root
            // function is bound.
            upParentsVar.setMeta((IPersistentMap)upParentsMeta);
            upParentsVar.bindRoot(new file$up_parents());
            lockfileVar.setMeta((IPersistentMap)lockfileMeta);
            lockfileVar.bindRoot(new file$lockfile());
            tmpfileVar.setMeta((IPersistentMap)tmpfileMeta);
            tmpfileVar.bindRoot(new file$tmpfile());
            srcdirToOutdirVar.setMeta((IPersistentMap)srcdirToOutdirMeta);
            srcdirToOutdirVar.bindRoot(new file$srcdir__GT_outdir());
            deleteAllVar.setMeta((IPersistentMap)deleteAllMeta);
            deleteAllVar.bindRoot(new file$delete_all());
            copyWithLastmodVar.setMeta((IPersistentMap)copyWithLastmodMeta);
            copyWithLastmodVar.bindRoot(new file$copy_with_lastmod());
            copyFilesVar.setMeta((IPersistentMap)copyFilesMeta);
            copyFilesVar.bindRoot(new file$copy_files());
            selectKeysByVar.setMeta((IPersistentMap)selectKeysByMeta);
            selectKeysByVar.bindRoot(new file$select_keys_by());
            // dir-set receives metadata listing both of its arities before binding, so tools that
            // read :arglists see ([dir] [dir1 dir2 & dirs]).
            dirSetVar.setMeta((IPersistentMap)dirSetMeta);
            dirSetVar.bindRoot(new file$dir_set());
            dirMapVar.setMeta((IPersistentMap)dirMapMeta);
            dirMapVar.bindRoot(new file$dir_map());
            dirMapExtVar.setMeta((IPersistentMap)dirMapExtMeta);
            dirMapExtVar.bindRoot(new file$dir_map_ext());
            whatChangedVar.setMeta((IPersistentMap)whatChangedMeta);
            whatChangedVar.bindRoot(new file$what_changed());
            diffVar.setMeta((IPersistentMap)diffMeta);
            diffVar.bindRoot(new file$diff());
            // sync* and sync are bound in that order, matching the order in which initConstants1
            // built their constants.
            syncStarVar.setMeta((IPersistentMap)syncStarMeta);
            syncStarVar.bindRoot(new file$sync_STAR_());
            syncVar.setMeta((IPersistentMap)syncMeta);
            syncVar.bindRoot(new file$sync());
            // make-watcher is the last Var bound; once this returns, every Var assigned in the two
            // constant passes has both metadata and a root.
            makeWatcherVar.setMeta((IPersistentMap)makeWatcherMeta);
            makeWatcherVar.bindRoot(new file$make_watcher());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds the constants for in-ns, the two namespace symbols, the shared keywords and the Vars
     * from file? through what-changed; the remaining Vars are set up in initConstants1, and both
     * must run before load.
     */
    public static void initConstants0() {
        // RT.var looks up clojure.core/in-ns, finding or creating that namespace and Var if
        // needed, and the cast narrows the result to Var.
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // A null namespace argument gives an unqualified symbol, here boot.file, which is the form
        // in-ns takes.
        bootFileSym = Symbol.intern(null, "boot.file");
        clojureCoreSym = Symbol.intern(null, "clojure.core");
        // RT.var finds or creates namespace boot.file and interns file? in it; the Var stays
        // unbound until load calls bindRoot.
        isFileVar = (Var)RT.var("boot.file", "file?");
        fileKey = RT.keyword(null, "file");
        columnKey = RT.keyword(null, "column");
        // Autoboxed to Integer, the same kind of object as the 1 that RT.map receives in each
        // metadata map below.
        columnValue = 1;
        lineKey = RT.keyword(null, "line");
        isFileLine = 11;
        arglistsKey = RT.keyword(null, "arglists");
        // Arrays.asList wraps a one-element array holding the vector [f], and
        // PersistentList.create turns that into the list ([f]).
        isFileArglists = PersistentList.create(Arrays.asList(new Object[] {
                                               RT.vector(Symbol.intern(null, "f"))}));
        // RT.map takes alternating keys and values, so the eight arguments give the four entries
        // :file, :column, :line and :arglists; the cast to AFn lets it be stored in the field and
        // later cast to IPersistentMap in load.
        isFileMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                 RT.keyword(null, "line"), 11, RT.keyword(null, "arglists"), 
                                 PersistentList.create(Arrays.asList(new Object[] {
                                                       RT.vector(Symbol.intern(null, "f"))})));
        isDirVar = (Var)RT.var("boot.file", "dir?");
        isDirLine = 12;
        isDirArglists = PersistentList.create(Arrays.asList(new Object[] {
                                              RT.vector(Symbol.intern(null, "f"))}));
        isDirMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                RT.keyword(null, "line"), 12, RT.keyword(null, "arglists"), 
                                PersistentList.create(Arrays.asList(new Object[] {
                                                      RT.vector(Symbol.intern(null, "f"))})));
        existsVar = (Var)RT.var("boot.file", "exists?");
        existsLine = 13;
        existsArglists = PersistentList.create(Arrays.asList(new Object[] {
                                               RT.vector(Symbol.intern(null, "f"))}));
        existsMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                 RT.keyword(null, "line"), 13, RT.keyword(null, "arglists"), 
                                 PersistentList.create(Arrays.asList(new Object[] {
                                                       RT.vector(Symbol.intern(null, "f"))})));
        pathVar = (Var)RT.var("boot.file", "path");
        pathLine = 14;
        pathArglists = PersistentList.create(Arrays.asList(new Object[] {
                                             RT.vector(Symbol.intern(null, "f"))}));
        pathMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                               RT.keyword(null, "line"), 14, RT.keyword(null, "arglists"), 
                               PersistentList.create(Arrays.asList(new Object[] {
                                                     RT.vector(Symbol.intern(null, "f"))})));
        nameVar = (Var)RT.var("boot.file", "name");
        nameLine = 15;
        nameArglists = PersistentList.create(Arrays.asList(new Object[] {
                                             RT.vector(Symbol.intern(null, "f"))}));
        nameMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                               RT.keyword(null, "line"), 15, RT.keyword(null, "arglists"), 
                               PersistentList.create(Arrays.asList(new Object[] {
                                                     RT.vector(Symbol.intern(null, "f"))})));
        // Interns relative-to, whose arglists vector holds two symbols, base then f, in the order
        // the parameters appear.
        relativeToVar = (Var)RT.var("boot.file", "relative-to");
        relativeToLine = 16;
        relativeToArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                   RT.vector(Symbol.intern(null, "base"), 
                                                             Symbol.intern(null, "f"))}));
        relativeToMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                     RT.keyword(null, "line"), 16, RT.keyword(null, "arglists"), 
                                     PersistentList.create(Arrays.asList(new Object[] {
                                                           RT.vector(Symbol.intern(null, "base"), 
                                                                     Symbol.intern(null, "f"))})));
        fileSeqVar = (Var)RT.var("boot.file", "file-seq");
        fileSeqLine = 17;
        fileSeqArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                RT.vector(Symbol.intern(null, "dir"))}));
        fileSeqMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                  RT.keyword(null, "line"), 17, RT.keyword(null, "arglists"), 
                                  PersistentList.create(Arrays.asList(new Object[] {
                                                        RT.vector(Symbol.intern(null, "dir"))})));
        guardVar = (Var)RT.var("boot.file", "guard");
        guardLine = 19;
        guardArglists = PersistentList.create(Arrays.asList(new Object[] {
                                              RT.vector(Symbol.intern(null, "&"), 
                                                        Symbol.intern(null, "exprs"))}));
        guardMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                RT.keyword(null, "line"), 19, RT.keyword(null, "arglists"), 
                                PersistentList.create(Arrays.asList(new Object[] {
                                                      RT.vector(Symbol.intern(null, "&"), 
                                                                Symbol.intern(null, "exprs"))})));
        cleanBangVar = (Var)RT.var("boot.file", "clean!");
        cleanBangLine = 22;
        cleanBangArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                  RT.vector(Symbol.intern(null, "&"), 
                                                            Symbol.intern(null, "files"))}));
        cleanBangMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                    RT.keyword(null, "line"), 22, RT.keyword(null, "arglists"), 
                                    PersistentList.create(Arrays.asList(new Object[] {
                                                          RT.vector(Symbol.intern(null, "&"), 
                                                                    Symbol.intern(null, "files"))})));
        parentSeqVar = (Var)RT.var("boot.file", "parent-seq");
        parentSeqLine = 26;
        parentSeqArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                  RT.vector(Symbol.intern(null, "f"))}));
        parentSeqMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                    RT.keyword(null, "line"), 26, RT.keyword(null, "arglists"), 
                                    PersistentList.create(Arrays.asList(new Object[] {
                                                          RT.vector(Symbol.intern(null, "f"))})));
        isParentVar = (Var)RT.var("boot.file", "parent?");
        isParentLine = 29;
        isParentArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                 RT.vector(Symbol.intern(null, "parent"), 
                                                           Symbol.intern(null, "child"))}));
        isParentMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                   RT.keyword(null, "line"), 29, RT.keyword(null, "arglists"), 
                                   PersistentList.create(Arrays.asList(new Object[] {
                                                         RT.vector(Symbol.intern(null, "parent"), 
                                                                   Symbol.intern(null, "child"))})));
        // up-parents records four symbols, f, base, & and parts, which means two required
        // parameters followed by a rest parameter.
        upParentsVar = (Var)RT.var("boot.file", "up-parents");
        upParentsLine = 32;
        upParentsArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                  RT.vector(Symbol.intern(null, "f"), 
                                                            Symbol.intern(null, "base"), 
                                                            Symbol.intern(null, "&"), 
                                                            Symbol.intern(null, "parts"))}));
        upParentsMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                    RT.keyword(null, "line"), 32, RT.keyword(null, "arglists"), 
                                    PersistentList.create(Arrays.asList(new Object[] {
                                                          RT.vector(Symbol.intern(null, "f"), 
                                                                    Symbol.intern(null, "base"), 
                                                                    Symbol.intern(null, "&"), 
                                                                    Symbol.intern(null, "parts"))})));
        lockfileVar = (Var)RT.var("boot.file", "lockfile");
        lockfileLine = 45;
        lockfileArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                 RT.vector(Symbol.intern(null, "f"))}));
        lockfileMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                   RT.keyword(null, "line"), 45, RT.keyword(null, "arglists"), 
                                   PersistentList.create(Arrays.asList(new Object[] {
                                                         RT.vector(Symbol.intern(null, "f"))})));
        tmpfileVar = (Var)RT.var("boot.file", "tmpfile");
        tmpfileLine = 53;
        tmpfileArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                RT.vector(Symbol.intern(null, "prefix"), 
                                                          Symbol.intern(null, "postfix"))}));
        tmpfileMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                  RT.keyword(null, "line"), 53, RT.keyword(null, "arglists"), 
                                  PersistentList.create(Arrays.asList(new Object[] {
                                                        RT.vector(Symbol.intern(null, "prefix"), 
                                                                  Symbol.intern(null, "postfix"))})));
        // srcdir->outdir keeps its name as written, arrow included, and records three parameters.
        srcdirToOutdirVar = (Var)RT.var("boot.file", "srcdir->outdir");
        srcdirToOutdirLine = 57;
        srcdirToOutdirArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                       RT.vector(Symbol.intern(null, "fname"), 
                                                                 Symbol.intern(null, "srcdir"), 
                                                                 Symbol.intern(null, "outdir"))}));
        srcdirToOutdirMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                         RT.keyword(null, "line"), 57, RT.keyword(null, "arglists"), 
                                         PersistentList.create(Arrays.asList(new Object[] {
                                                               RT.vector(Symbol.intern(null, "fname"), 
                                                                         Symbol.intern(null, "srcdir"), 
                                                                         Symbol.intern(null, "outdir"))})));
        deleteAllVar = (Var)RT.var("boot.file", "delete-all");
        deleteAllLine = 61;
        deleteAllArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                  RT.vector(Symbol.intern(null, "dir"))}));
        deleteAllMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                    RT.keyword(null, "line"), 61, RT.keyword(null, "arglists"), 
                                    PersistentList.create(Arrays.asList(new Object[] {
                                                          RT.vector(Symbol.intern(null, "dir"))})));
        // copy-with-lastmod records the parameter pair [src-file dst-file], source first.
        copyWithLastmodVar = (Var)RT.var("boot.file", "copy-with-lastmod");
        copyWithLastmodLine = 66;
        copyWithLastmodArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                        RT.vector(Symbol.intern(null, "src-file"), 
                                                                  Symbol.intern(null, "dst-file"))}));
        copyWithLastmodMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                          RT.keyword(null, "line"), 66, RT.keyword(null, "arglists"), 
                                          PersistentList.create(Arrays.asList(new Object[] {
                                                                RT.vector(Symbol.intern(null, "src-file"), 
                                                                          Symbol.intern(null, "dst-file"))})));
        copyFilesVar = (Var)RT.var("boot.file", "copy-files");
        copyFilesLine = 74;
        copyFilesArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                  RT.vector(Symbol.intern(null, "src"), 
                                                            Symbol.intern(null, "dest"))}));
        copyFilesMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                    RT.keyword(null, "line"), 74, RT.keyword(null, "arglists"), 
                                    PersistentList.create(Arrays.asList(new Object[] {
                                                          RT.vector(Symbol.intern(null, "src"), 
                                                                    Symbol.intern(null, "dest"))})));
        // select-keys-by records the parameter vector [m pred?], with the map first and the
        // predicate second.
        selectKeysByVar = (Var)RT.var("boot.file", "select-keys-by");
        selectKeysByLine = 81;
        selectKeysByArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                     RT.vector(Symbol.intern(null, "m"), 
                                                               Symbol.intern(null, "pred?"))}));
        selectKeysByMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                       RT.keyword(null, "line"), 81, RT.keyword(null, "arglists"), 
                                       PersistentList.create(Arrays.asList(new Object[] {
                                                             RT.vector(Symbol.intern(null, "m"), 
                                                                       Symbol.intern(null, "pred?"))})));
        dirSetVar = (Var)RT.var("boot.file", "dir-set");
        dirSetLine = 84;
        // The list holds two vectors, one for each arity: [dir] for a single argument and [dir1
        // dir2 & dirs] for two or more.
        dirSetArglists = PersistentList.create(Arrays.asList(new Object[] {
                                               RT.vector(Symbol.intern(null, "dir")), 
                                               RT.vector(Symbol.intern(null, "dir1"), 
                                                         Symbol.intern(null, "dir2"), 
                                                         Symbol.intern(null, "&"), 
                                                         Symbol.intern(null, "dirs"))}));
        dirSetMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                 RT.keyword(null, "line"), 84, RT.keyword(null, "arglists"), 
                                 PersistentList.create(Arrays.asList(new Object[] {
                                                       RT.vector(Symbol.intern(null, "dir")), 
                                                       RT.vector(Symbol.intern(null, "dir1"), 
                                                                 Symbol.intern(null, "dir2"), 
                                                                 Symbol.intern(null, "&"), 
                                                                 Symbol.intern(null, "dirs"))})));
        // dir-map records the rest-only arity [& dirs], so it can be called with no arguments.
        dirMapVar = (Var)RT.var("boot.file", "dir-map");
        dirMapLine = 92;
        dirMapArglists = PersistentList.create(Arrays.asList(new Object[] {
                                               RT.vector(Symbol.intern(null, "&"), 
                                                         Symbol.intern(null, "dirs"))}));
        dirMapMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                 RT.keyword(null, "line"), 92, RT.keyword(null, "arglists"), 
                                 PersistentList.create(Arrays.asList(new Object[] {
                                                       RT.vector(Symbol.intern(null, "&"), 
                                                                 Symbol.intern(null, "dirs"))})));
        // dir-map-ext requires exts and collects any further arguments into dirs.
        dirMapExtVar = (Var)RT.var("boot.file", "dir-map-ext");
        dirMapExtLine = 99;
        dirMapExtArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                  RT.vector(Symbol.intern(null, "exts"), 
                                                            Symbol.intern(null, "&"), 
                                                            Symbol.intern(null, "dirs"))}));
        dirMapExtMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                    RT.keyword(null, "line"), 99, RT.keyword(null, "arglists"), 
                                    PersistentList.create(Arrays.asList(new Object[] {
                                                          RT.vector(Symbol.intern(null, "exts"), 
                                                                    Symbol.intern(null, "&"), 
                                                                    Symbol.intern(null, "dirs"))})));
        whatChangedVar = (Var)RT.var("boot.file", "what-changed");
        whatChangedLine = 105;
        // what-changed lists its two arities in order, the two-argument form first and then the
        // form with algo added as a third argument.
        whatChangedArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                    RT.vector(Symbol.intern(null, "dst-map"), 
                                                              Symbol.intern(null, "src-map")), 
                                                    RT.vector(Symbol.intern(null, "dst-map"), 
                                                              Symbol.intern(null, "src-map"), 
                                                              Symbol.intern(null, "algo"))}));
        whatChangedMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                      RT.keyword(null, "line"), 105, RT.keyword(null, "arglists"), 
                                      PersistentList.create(Arrays.asList(new Object[] {
                                                            RT.vector(Symbol.intern(null, "dst-map"), 
                                                                      Symbol.intern(null, "src-map")), 
                                                            RT.vector(Symbol.intern(null, "dst-map"), 
                                                                      Symbol.intern(null, "src-map"), 
                                                                      Symbol.intern(null, "algo"))})));
    }

    /**
     * Builds the constants for diff, sync*, sync and make-watcher in the same way as
     * initConstants0; the static block calls it second, and load needs both passes complete.
     */
    public static void initConstants1() {
        diffVar = (Var)RT.var("boot.file", "diff");
        diffLine = 116;
        // The diff vector [algo dst src & srcs] needs at least three arguments, with the fourth
        // and later ones collected into srcs.
        diffArglists = PersistentList.create(Arrays.asList(new Object[] {
                                             RT.vector(Symbol.intern(null, "algo"), 
                                                       Symbol.intern(null, "dst"), 
                                                       Symbol.intern(null, "src"), 
                                                       Symbol.intern(null, "&"), 
                                                       Symbol.intern(null, "srcs"))}));
        diffMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                               RT.keyword(null, "line"), 116, RT.keyword(null, "arglists"), 
                               PersistentList.create(Arrays.asList(new Object[] {
                                                     RT.vector(Symbol.intern(null, "algo"), 
                                                               Symbol.intern(null, "dst"), 
                                                               Symbol.intern(null, "src"), 
                                                               Symbol.intern(null, "&"), 
                                                               Symbol.intern(null, "srcs"))})));
        syncStarVar = (Var)RT.var("boot.file", "sync*");
        syncStarLine = 125;
        syncStarArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                 RT.vector(Symbol.intern(null, "ops"))}));
        syncStarMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                   RT.keyword(null, "line"), 125, RT.keyword(null, "arglists"), 
                                   PersistentList.create(Arrays.asList(new Object[] {
                                                         RT.vector(Symbol.intern(null, "ops"))})));
        syncVar = (Var)RT.var("boot.file", "sync");
        syncLine = 131;
        syncArglists = PersistentList.create(Arrays.asList(new Object[] {
                                             RT.vector(Symbol.intern(null, "algo"), 
                                                       Symbol.intern(null, "dst"), 
                                                       Symbol.intern(null, "src"), 
                                                       Symbol.intern(null, "&"), 
                                                       Symbol.intern(null, "srcs"))}));
        syncMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                               RT.keyword(null, "line"), 131, RT.keyword(null, "arglists"), 
                               PersistentList.create(Arrays.asList(new Object[] {
                                                     RT.vector(Symbol.intern(null, "algo"), 
                                                               Symbol.intern(null, "dst"), 
                                                               Symbol.intern(null, "src"), 
                                                               Symbol.intern(null, "&"), 
                                                               Symbol.intern(null, "srcs"))})));
        makeWatcherVar = (Var)RT.var("boot.file", "make-watcher");
        makeWatcherLine = 135;
        makeWatcherArglists = PersistentList.create(Arrays.asList(new Object[] {
                                                    RT.vector(Symbol.intern(null, "dir"))}));
        makeWatcherMeta = (AFn)RT.map(RT.keyword(null, "file"), "boot/file.clj", RT.keyword(null, "column"), 1, 
                                      RT.keyword(null, "line"), 135, RT.keyword(null, "arglists"), 
                                      PersistentList.create(Arrays.asList(new Object[] {
                                                            RT.vector(Symbol.intern(null, "dir"))})));
    }

    /**
     * Because T is inferred as RuntimeException at the call site and the cast to T is erased, this
     * throws the original Throwable, even a checked one, without wrapping it. The RuntimeException
     * return type lets callers write throw rethrow(t), so the compiler knows that path does not
     * continue.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast never fails at runtime because of erasure, so the exact object that
        // was caught is the one thrown.
        throw (T)t;
    }
}
