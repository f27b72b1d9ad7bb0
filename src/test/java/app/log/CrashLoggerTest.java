package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CrashLoggerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @After
    public void reset() {
        CrashLogger.logDir = "";
        CrashLogger.logFileName = "";
        CrashLogger.header = "";
    }

    private String logText() throws IOException {
        return new String(Files.readAllBytes(new File(CrashLogger.logDir, CrashLogger.logFileName).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void entriesFollowTheHeaderOnOneLineAndStackTracesAreLogged() throws IOException {
        CrashLogger.logDir = new File(dir.getRoot(), "logs").getPath();
        CrashLogger.logFileName = "crash.log";
        CrashLogger.header = "h";

        CrashLogger.appendLog(Arrays.asList("a", "b"));
        assertEquals("h, a, b\n", logText());

        CrashLogger.logThrowable(new IllegalStateException("boom"));
        assertTrue(logText().contains("h, java.lang.IllegalStateException: boom"));
    }

    @Test
    public void nothingIsWrittenWithoutHeaderAndAFullFileStartsOver() throws IOException {
        CrashLogger.logDir = dir.getRoot().getPath();
        CrashLogger.logFileName = "crash.log";
        CrashLogger.appendLog(Collections.singletonList("lost"));
        assertFalse(new File(dir.getRoot(), "crash.log").exists());

        CrashLogger.header = "h";
        char[] big = new char[50 * 1024];
        Arrays.fill(big, 'x');
        CrashLogger.appendLog(Collections.singletonList(new String(big, 0, 50 * 1024 - 10)));
        CrashLogger.appendLog(Collections.singletonList("next"));
        assertEquals("h, next\n", logText());
    }
}
