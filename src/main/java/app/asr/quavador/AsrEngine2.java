package app.asr.quavador;

import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.quavador.kernel.Utils;

import app.asr.engine.AICloudASREngine;
import app.asr.intent.AICloudASRIntent;
import app.config.ApiException2;
import app.context.AppGlobals;
import app.context.MessageType2;
import app.file.Logger2;

/**
 * The cloud recognition engine that AsrEngine drives: the one engine, the intent each start
 * applies, the app's listener and the task waiting for the current result.
 */
public final class AsrEngine2 {
    public static final AsrEngine2 instance = new AsrEngine2();

    public static AICloudASREngine engine;
    public static AICloudASRIntent engineConfig;
    public static IAsrListener asrListener;
    public static IAsr.IAskTask askTask;

    /** Makes the engine; without the kernel's native library init fails with -1 (error 70991). */
    public void init(IAsr.InitCallBack initCallBack) {
        engine = new AICloudASREngine();
        engineConfig = new AICloudASRIntent();
        AsrController controller = new AsrController(initCallBack);
        if (!Utils.loaded) {
            controller.onInitResult(-1);
            controller.handleError(new ApiException2(70991, "", null));
            Logger2.warn("AICloudASREngine", "native library not loaded");
            return;
        }
        engine.listener.engine = controller;
        engine.asrCore.scope = "cloudAsr";
        engine.asrCore.settings = engine.simpleParams;
        engine.asrCore.init(engine.listener, AppGlobals.context, "CloudAsrProcessor");
        engine.asrCore.postMessage(MessageType2.MSG_NEW, null);
    }
}
