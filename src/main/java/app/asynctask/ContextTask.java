/*
 * Extends ChainableTask with a concurrent parameter map, from which getContext reads the Android
 * Context under key CONTEXT. reportStat stores a stat pair, then fires the stat event, which
 * dispatchEvent never logs. StatCallback re-reports a child's stat pair through its enclosing
 * task.
 */
package app.asynctask;

import android.content.Context;
import android.util.Pair;
import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 带有插件上下文、统计信息上报的异步任务。
 * */
public abstract class ContextTask<RETURN_TYPE extends ContextTask<RETURN_TYPE, CALLBACK_TYPE>, CALLBACK_TYPE extends ContextTask<RETURN_TYPE, CALLBACK_TYPE>> extends ChainableTask<RETURN_TYPE, CALLBACK_TYPE> {
    public PluginInfo factory;
    public ConcurrentHashMap<String, Object> params;
    public Pair<String, HashMap<String, String>> statPair;

    public ContextTask() {
        // Passes a null body, so the task gets thread priority 0 and createLooper true.
        super(null);
        this.params = new ConcurrentHashMap();
    }

    /**
     * 上报统计信息
     * */
    public final void reportStat(Pair<String, HashMap<String, String>> statPair) {
        this.statPair = statPair;
        dispatchEvent("stat");
    }

    public final Context getContext() {
        return (Context)this.params.get("CONTEXT");
    }

    public final class StatCallback<CB_TYPE extends ContextTask<CB_TYPE, CB_TYPE>> implements ValueCallback<CB_TYPE> {
        @Override
        public final void onReceiveValue(CB_TYPE t) {
            ContextTask cb = t;
            ContextTask.this.reportStat(cb.statPair);
        }
    }
}
