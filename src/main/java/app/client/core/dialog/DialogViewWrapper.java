package app.client.core.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/** The content of a DialogBuilder's dialog: a view, or a layout inflated when the dialog is built. */
public class DialogViewWrapper {
    /** The content; rootView, root and contentView name the same view. */
    public View view;
    public View rootView;
    public View root;
    public View contentView;
    public final int layoutRes;

    public DialogViewWrapper(View view) {
        this.layoutRes = 0;
        setView(view);
    }

    private void setView(View view) {
        this.view = view;
        this.rootView = view;
        this.root = view;
        this.contentView = view;
    }

    public DialogViewWrapper(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public View getView(Context context) {
        if (view == null) {
            setView(LayoutInflater.from(context).inflate(layoutRes, null));
        }
        return view;
    }
}
