/*
 * Dialog button listener that captures the dialog texts and a method name when it is built. On any
 * button it hands them unchanged to ConfigManager.handleDialogClick; the clicked button index is
 * ignored, so every button behaves alike.
 */
package app.webbridge;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Context activity;
    public final String title;
    public final String desc;
    public final String cancel;
    public final String confirm;
    public final String method;

    /**
     * The parameters arrive with confirm before cancel, matching the order handleDialogClick
     * takes.
     */
    public DialogClickListener(Context activity, String title, String desc, String confirm, String cancel, String method) {
        this.activity = activity;
        this.title = title;
        this.desc = desc;
        this.confirm = confirm;
        this.cancel = cancel;
        this.method = method;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConfigManager.handleDialogClick(activity, title, desc, confirm, cancel, method);
    }
}
