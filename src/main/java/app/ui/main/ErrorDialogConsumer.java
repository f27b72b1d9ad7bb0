package app.ui.main;

import androidx.fragment.app.Fragment;

import o00000O0.OooOOO0.OooO0O0.o0000Ooo_2;

import app.dispatch.UiHelper;

import o00000oo.OooO00o.Oooo0O0.OooO00o;

public final class ErrorDialogConsumer implements OooO00o {

    public final boolean showErrors;
    public final Fragment fragment;

    @Override
    public void OooO00o(Object item) {
        if (showErrors) {
            Throwable e = (Throwable) item;
            o0000Ooo_2 host = fragment.requireActivity();
            UiHelper.dismissProgress(host);
            UiHelper.showConfirmDialog(host, e.toString(), null, null, null, 14);
        }
    }

    public ErrorDialogConsumer(boolean first, Fragment second) {
        showErrors = first;
        fragment = second;
    }
}
