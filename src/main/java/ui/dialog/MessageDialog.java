/*
 * Shows a dialog with an optional title, a message, and cancel and confirm buttons, all configured
 * through public fields. initView reads those fields when it builds the view. An empty title,
 * message or cancel text hides that view, a valid highlight range colours part of the message, and
 * hideButtons removes the cancel button and the divider. onClick runs the matching listener, if
 * one is set, and then dismisses the dialog.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import app.popup.interfaces.OnCancelListener;
import app.popup.interfaces.OnConfirmListener;
import app.popup.widget.core.BaseDialog;

import app.shop.helper.AppContext;

import selbevia.obfuscator.StringDecoder;

public class MessageDialog extends BaseDialog implements View.OnClickListener {

    public TextView titleView;
    public TextView contentView;
    public TextView cancelButton;
    public TextView confirmButton;
    public View dividerView;
    public String title;
    public String contentText;
    public String cancelText;
    public String confirmText;
    public boolean hideButtons = false;

    public int confirmColor = AppContext.getColorById(2131099742);
    public int cancelColor = AppContext.getColorById(2131099728);

    /**
     * A value of -1 means no highlight. initView applies a highlight only when 0 <= highlightStart
     * <= highlightEnd. highlightEnd must also not exceed the message length, or setSpan throws.
     */
    public int highlightStart = -1;
    public int highlightEnd = -1;

    public OnCancelListener cancelListener;
    public OnConfirmListener confirmListener;

    public MessageDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();

        titleView = (TextView) findViewById(2131299016);
        contentView = (TextView) findViewById(2131298689);
        cancelButton = (TextView) findViewById(2131298646);
        confirmButton = (TextView) findViewById(2131298681);
        dividerView = findViewById(2131298285);

        // These fixed colours remain when no button text is given; when text is set, the colour
        // fields replace them further down.
        cancelButton.setTextColor(AppContext.getColorById(2131099728));
        confirmButton.setTextColor(AppContext.getColorById(2131099742));
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
            // For example, start 2 and end 5 on "Hello" colours "llo"; equal start and end produce
            // an empty span.
            if (highlightStart >= 0 && highlightStart <= highlightEnd) {
                // colour the range [highlightStart, highlightEnd) of the content
                if (!TextUtils.isEmpty(contentText)) {
                    SpannableString spannable = new SpannableString(contentText);
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, ""))),
                            highlightStart, highlightEnd, 17);
                    contentView.setText(spannable);
                }
            }
        } else {
            contentView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
            cancelButton.setTextColor(cancelColor);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
        // Without confirm text the confirm button stays visible, unlike the cancel button.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
            confirmButton.setTextColor(confirmColor);
        }

        // Only the cancel button and the divider are hidden; the confirm button stays.
        if (hideButtons) {
            cancelButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each listener runs before dismiss is called; if no listener is set, the click only
        // dismisses the dialog.
        if (v == cancelButton) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (v == confirmButton) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // On the confirm path, a null popupInfo throws NullPointerException after the listener
            // has run and before dismiss.
            Objects.requireNonNull(popupInfo);
            dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return 2131493568;
    }
}
