/*
 * Tests the shared CrashHandler instance under Robolectric. A thread dies with an uncaught
 * exception, and the handler records a report in deviceInfo and then passes the exception to
 * whatever handler sits in defaultHandler. Each test swaps that delegate, and one also swaps
 * crashDir. restoreHandlers puts both back and re-installs the handler as the process default, so
 * one test's lambda or folder never carries into the next.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    /**
     * The singleton outlives each test, so anything a test writes to its fields stays visible to
     * later tests unless restoreHandlers undoes it.
     */
    private final CrashHandler handler = CrashHandler.getInstance();
    /**
     * JUnit builds a fresh test object for every test method, so this captures the delegate before
     * the test body replaces it.
     */
    private final Thread.UncaughtExceptionHandler before = handler.defaultHandler;

    @After
    public void restoreHandlers() {
        handler.defaultHandler = before;
        handler.crashDir = null;
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    @Test
    public void aCrashIsRecordedThenHandedToThePreviousHandler() throws Exception {
        assertSame("BaseApplication installs it", handler, Thread.getDefaultUncaughtExceptionHandler());
        List<Throwable> passedOn = new ArrayList<>();
        // Swapping the delegate stops the exception from reaching the runtime's own default
        // handler, which could end the test run, and records what is passed on.
        handler.defaultHandler = (thread, e) -> passedOn.add(e);
        IllegalStateException boom = new IllegalStateException("boom");

        Thread thread = new Thread(() -> {
            throw boom;
        });
        thread.start();
        // The uncaught-exception handler runs on the dying thread before it ends, so after join
        // the handler's work is complete and the asserts below can read it.
        thread.join();

        assertEquals(1, passedOn.size());
        assertSame(boom, passedOn.get(0));
        // every report key is a hidden string (""), so the stack trace, put last, is the one entry; the
        // hidden pattern it is cleaned with ("") puts a line break before each character
        assertEquals(1, handler.deviceInfo.size());
        String report = handler.deviceInfo.getProperty("");
        assertTrue(report.startsWith("\nb\no\no\nm\nj\na\nv\na"));
        assertTrue(report.replace("\n", "").contains("IllegalStateException: boom"));
        assertTrue(handler.matchesMarkerPair);
        // the file is opened, but writing stops at System.getProperty("") (a hidden key): it stays empty
        File crashDir = new File(handler.getCrashDir());
        // The filter keeps only siblings whose names start with the crash directory's name but are
        // not the directory itself, which matches how the report file is named next to it.
        File[] files = crashDir.getParentFile().listFiles(
                (dir, name) -> name.startsWith(crashDir.getName()) && !name.equals(crashDir.getName()));
        assertEquals(1, files.length);
        assertEquals(0, files[0].length());
    }

    @Test
    public void savedReportsAreListedFromTheCrashFolder() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crashes");
        dir.mkdirs();
        // The trailing separator lets a file name appended to this prefix land inside dir, which
        // the single entry checked below confirms.
        handler.crashDir = dir.getPath() + File.separator;
        handler.defaultHandler = (thread, e) -> { };
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        thread.start();
        thread.join();

        // One crash yields exactly one file, and listCrashFiles returns the same names in the same
        // order that File.list gives.
        assertEquals(1, dir.list().length);
        assertArrayEquals(dir.list(), handler.listCrashFiles());
    }
}
