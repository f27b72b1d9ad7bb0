package ui.base.activity;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The pages' message dialog: the platform's alert dialog, built through its Builder (title, message, buttons). */
public final class MessageDialog {

    private MessageDialog() {
    }

    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
