/*
 * Runs when the fragment's permission request is declined. It ignores its argument and schedules a
 * ReloadPageTask, so the page still reloads, just without a new location run.
 */
package app.webview.h5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dispatch.ThreadDispatcher;

import selbevia.obfuscator.StringDecoder;

public final class DelayedReloadAction extends Lambda implements Function1 {
    public final WebViewFragment fragment;

    public DelayedReloadAction(WebViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decode(new byte[]{}, "");
        int flag = WebViewFragment.DEFAULT_FLAG;
        // Uses the same 200 ms delay as LocationResultHandler, so both paths reload the page the
        // same way.
        ThreadDispatcher.INSTANCE.postDelayedTask(200L, new ReloadPageTask(this.fragment));
        return Unit.INSTANCE;
    }
}
