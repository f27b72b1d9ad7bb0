package com.draroren.ag35.remotekey.multimedia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.draroren.ag35.remotekey.multimedia.R;

/** Asks the media pages' question (clear a history, load again) and hands the answer to its listener. */
public class ConfirmDialog extends Dialog {

    public interface OnActionListener {
        void onConfirm();

        void onCancel();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public final TextView messageView;
    public final Button confirmButton;
    public OnActionListener onActionListener;
    public OnConfirmListener onConfirmListener;

    public ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_media_confirm);
        messageView = findViewById(R.id.confirm_message);
        confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.onConfirm();
            }
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
        findViewById(R.id.confirm_cancel).setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.onCancel();
            } else {
                dismiss();
            }
        });
    }

    public void setOnActionListener(OnActionListener listener) {
        this.onActionListener = listener;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }
}
