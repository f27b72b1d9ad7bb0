package app.ui;

import android.view.View;

/**
 * Hands a view's clicks on to the listener it holds; the owner clears listener when its view goes, so the
 * dialog button keeps no reference to it.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public View.OnClickListener listener;

    public AdapterClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
