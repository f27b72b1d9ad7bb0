package app.webview.h5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dispatch.ThreadDispatcher;
import o00000o0.OooOOOO.OooO00o.OooO00o.OooO0O0;

import selbevia.obfuscator.StringDecoder;

public final class DelayedReloadAction extends Lambda implements Function1 {
    public final WebViewFragment fragment;

    public DelayedReloadAction(WebViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        OooO0O0 result = (OooO0O0)o;
        StringDecoder.decode(new byte[]{}, "");
        int flag = WebViewFragment.DEFAULT_FLAG;
        ThreadDispatcher.INSTANCE.postDelayedTask(200L, new ReloadPageTask(this.fragment));
        return Unit.INSTANCE;
    }
}
