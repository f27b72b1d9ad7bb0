/*
 * Wraps a Callable so it never throws: a TaskException is kept, any other Throwable becomes a
 * TaskException with code 3003, the error goes to the result callback if one is set, and call
 * returns -1 cast to V.
 */
package app.asynctask;

import android.webkit.ValueCallback;

import java.util.concurrent.Callable;

/**
 * 异常捕捉装饰器。
 * <p/>
 * 1. 捕捉异常
 * <p/>
 * 2. 把异常交给回调，并返回 -1
 */
public final class CallableWrapper<V, T> implements Callable<V> {
    public Callable<V> task;   //用于执行请求
    public ValueCallback<T> resultCallback;

    public CallableWrapper(TaskManager mgr, Callable<V> task, ValueCallback<T> callback){
        this.resultCallback = callback;
        this.task = task;
    }

    @Override
    public final V call() throws Exception {
        Object ret = null;
        TaskException err = null;
        try {
            ret = task.call();
        } catch (TaskException e) {
            err = e;
        } catch (Throwable e) {
            err = new TaskException(3003, e);
        }
        if(err != null) {
            if (resultCallback != null) {
                // The callback gets the exception itself, cast unchecked to T, not a computed
                // result.
                resultCallback.onReceiveValue((T) err);
            }
            return (V) (Integer)(-1);
        }
        return (V)ret;
    }
}
