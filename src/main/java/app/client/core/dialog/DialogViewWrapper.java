package app.client.core.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/** The content of a DialogBuilder's dialog: a view, or a layout inflated when the dialog is built. */
public class DialogViewWrapper {
    public View view;
    public final int layoutRes;

    public DialogViewWrapper(View view) {
        this.view = view;
        this.layoutRes = 0;
    }

    public DialogViewWrapper(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public View getView(Context context) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutRes, null);
        }
        return view;
    }
}
