/*
 * Forwards dialog clicks to a replaceable inner listener. The field is mutable and checked for
 * null on every click, so setting it to null turns later clicks into no-ops without unregistering
 * the outer listener.
 */
package app.ui;

import android.content.DialogInterface;

public final class DelegatingClickListener implements DialogInterface.OnClickListener {
    public DialogInterface.OnClickListener listener;

    public DelegatingClickListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogInterface.OnClickListener delegate = this.listener;
        if (delegate != null) {
            delegate.onClick(dialog, which);
        }

    }
}
