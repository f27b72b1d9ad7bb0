package com.draroren.ag35.remotekey.multimedia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.draroren.ag35.remotekey.multimedia.R;

/** Tells the media pages' tip (a track that can't play now, a failed load) with one button to go on. */
public class TipDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }

    public final TextView messageView;
    public OnConfirmListener onConfirmListener;
    public OnButtonClickListener onButtonClickListener;

    public TipDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_media_tip);
        messageView = findViewById(R.id.tip_message);
        findViewById(R.id.tip_confirm).setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
            if (onButtonClickListener != null) {
                onButtonClickListener.onButtonClick();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setTipText(String text) {
        setMessage(text);
    }
}
