package ble.ui.dialog;

import o0000.OooOOoo.OooOOOO.OooOo00;

public final class FragmentScopeProvider extends OooOo00 implements o0000.OooOOoo.OooOOO.OooO00o {

    public static final FragmentScopeProvider INSTANCE = new FragmentScopeProvider();

    public FragmentScopeProvider() {
        super(0);
    }

    @Override
    public Object OooO00o() {
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }
}
