package com.draroren.ag35.remotekey.multimedia.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.draroren.ag35.remotekey.multimedia.R;

/** Tells why loading failed and offers to try again or to leave. */
public class RetryDialog extends Dialog {

    public interface OnActionListener {
        void onRetry();

        void onCancel();
    }

    public final TextView messageView;
    public OnActionListener onActionListener;

    public RetryDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_media_retry);
        messageView = findViewById(R.id.retry_message);
        findViewById(R.id.retry_button).setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.onRetry();
            }
        });
        findViewById(R.id.retry_cancel).setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.onCancel();
            }
        });
    }

    public void setOnActionListener(OnActionListener listener) {
        this.onActionListener = listener;
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
