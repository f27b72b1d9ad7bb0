/*
 * Rx error consumer that, when showErrors is set, closes the host activity's progress indicator
 * and shows the error's string form in a confirmation dialog; when it is not set, every item is
 * ignored.
 */
package app.ui.main;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

public final class ErrorDialogConsumer implements Consumer {

    public final boolean showErrors;
    public final Fragment fragment;

    @Override
    public void accept(Object item) {
        if (showErrors) {
            // Items are cast to Throwable, so passing anything else here throws a
            // ClassCastException.
            Throwable e = (Throwable) item;
            FragmentActivity host = fragment.requireActivity();
            UiHelper.dismissProgress(host);
            UiHelper.showConfirmDialog$default(host, e.toString(), null, null, null, 14);
        }
    }

    public ErrorDialogConsumer(boolean first, Fragment second) {
        showErrors = first;
        fragment = second;
    }
}
