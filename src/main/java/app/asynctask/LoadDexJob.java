package app.asynctask;

import android.util.Pair;

import app.engine.shell.core.dex.PerfCounters;
import app.core.sdk.impl.setup.perf.trace.PerfMonitor;
import app.file.Logger2;

import java.io.File;

/**
 * 加载核心 dex 任务
 */
public class LoadDexJob extends StatusRunnable {

    public String dexPath = null;
    public String odexPath = null;
    public String soDir = null;
    public ClassLoader loader = null;

    public LoadDexJob(String dexPath, String odexPath, String soDir) {
        tag = "LoadDexJob";
        progressRange = new Pair<>(257, 258);
        this.dexPath = dexPath;
        this.odexPath = odexPath;
        this.soDir = soDir;
        Logger2.info(tag, "<init> dexPath:" + dexPath + ", odexPath:" + odexPath + ", soDir:" + soDir);
    }

    @Override
    public final void execute() {
        ClassLoader parent = LoadDexJob.class.getClassLoader();
        // A relative dexPath resolves against the working directory; a null one throws before any
        // trace.
        String dex = new File(dexPath).getAbsolutePath();
        // 引擎加载开始
        PerfMonitor.trace(26);
        // loader is set only if construction returns; if it throws, loader stays null.
        loader = new PerfCounters(dex, odexPath, soDir, parent);

        // 引擎加载结束
        PerfMonitor.trace(27);
    }
}
