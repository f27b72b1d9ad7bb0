package ble.ui.dialog;

import o0000.OooOOoo.OooOOOO.OooOo00;

public final class DefaultProvider extends OooOo00 implements o0000.OooOOoo.OooOOO.OooO00o {

    public static final DefaultProvider INSTANCE = new DefaultProvider();

    public DefaultProvider() {
        super(0);
    }

    @Override
    public Object OooO00o() {
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }
}
