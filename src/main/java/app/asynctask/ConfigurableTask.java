/*
 * Adds parameter editing to ContextTask. putParam stores a value, or removes the key when the
 * value is null. replaceParams swaps in a copy of a given map. addCallback and setCallback both
 * register through the base addCallback and return this as RETURN_TYPE for chaining.
 */
package app.asynctask;

import android.webkit.ValueCallback;

import java.util.concurrent.ConcurrentHashMap;

/**
 *可配置任务。
 * */
public abstract class ConfigurableTask<RETURN_TYPE extends ConfigurableTask<RETURN_TYPE, CALLBACK_TYPE>, CALLBACK_TYPE extends ConfigurableTask<RETURN_TYPE, CALLBACK_TYPE>> extends ContextTask<RETURN_TYPE, CALLBACK_TYPE> {
    @Override
    public RETURN_TYPE addCallback(String event, ValueCallback<CALLBACK_TYPE> callback) {
        super.addCallback(event, callback);
        return (RETURN_TYPE) this;
    }

    public String getInitType() {
        // A value under bo_init_type that is not a String throws ClassCastException here.
        return (String)params.get("bo_init_type");
    }
    public final RETURN_TYPE replaceParams(ConcurrentHashMap<String, Object> params) {
        // Copies into a new map, so later changes to the argument do not affect this task.
        ConcurrentHashMap<String, Object> dst = new ConcurrentHashMap();
        dst.putAll(params);
        this.params = dst;
        return (RETURN_TYPE) this;
    }

    public final RETURN_TYPE setCallback(String event, ValueCallback<CALLBACK_TYPE> callback) {
        super.addCallback(event, callback);
        return (RETURN_TYPE) this;
    }

    public final RETURN_TYPE putParam(String key, Object value) {
        if(value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }

        return (RETURN_TYPE) this;
    }
}
