/*
 * Builds a dimmed, centered dialog, 80% of the screen wide, that shows a message above a one-pixel
 * divider and a tappable label. The label, held in messageView, gets a ColorStateList so its color
 * follows the pressed, focused and enabled states. A DialogDismissListener closes the dialog when
 * the label is tapped. showIfHidden shows the dialog only when it is not already on screen.
 */
package app.payment.bank.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import ccb.pay.ui.PayHelperHolder;

public class MessageDialog extends Dialog {
    public TextView messageView = null;
    public Context context = null;
    public String message = "";
    public DisplayMetrics metrics = null;

    /**
     * A null message is stored as empty text, so the message field is never null.
     */
    public MessageDialog(final Context context, final String message) {
        super(context);
        this.context = context;
        this.message = message;
        if (this.message == null) {
            this.message = "";
        }
        // These metrics set the dialog width below and feed every dipToPx call.
        this.metrics = context.getResources().getDisplayMetrics();
        final Window window = this.getWindow();
        // Feature 1 (FEATURE_NO_TITLE) must be requested before setContentView.
        window.requestFeature(1);
        window.getDecorView().setBackgroundColor(0);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // 0.6 darkens the activity behind the dialog; gravity 17 centers the window.
        attributes.dimAmount = 0.6f;
        attributes.gravity = 17;
        // The width is 80% of the screen, truncated; for example, a 1080 px wide screen gives 864
        // px.
        attributes.width = (int)(this.metrics.widthPixels * 0.8);
        attributes.height = -2;
        window.setAttributes(attributes);
        this.setCancelable(true);
        final LinearLayout contentView = new LinearLayout(this.context);
        // -1 is MATCH_PARENT, so the panel fills the window width while its height wraps.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        contentView.setLayoutParams(layoutParams);
        contentView.setGravity(17);
        contentView.setOrientation(1);
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(12.0f);
        gradientDrawable.setColor(Color.parseColor(""));
        contentView.setBackgroundDrawable(gradientDrawable);
        final TextView textView = new TextView(this.context);
        final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        final int horizontalDipToPx = PayHelperHolder.helper.dipToPx(12, this.metrics);
        final int verticalDipToPx = PayHelperHolder.helper.dipToPx(20, this.metrics);
        // Leaves 12 dp at the sides and 20 dp above and below the message text.
        layoutParams2.setMargins(horizontalDipToPx, verticalDipToPx, horizontalDipToPx, verticalDipToPx);
        textView.setLayoutParams(layoutParams2);
        textView.setGravity(17);
        textView.setTextColor(Color.parseColor(""));
        textView.setTextSize(2, 16.0f);
        textView.setText(this.message);
        final View view = new View(this.context);
        // Height 1 is in pixels, not dp, so the divider stays one physical pixel thick at any
        // density.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
        view.setBackgroundColor(Color.parseColor(""));
        // messageView is the tappable label, not the message; the message lives in the local
        // textView above.
        this.messageView = new TextView(this.context);
        final LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams3.setMargins(0, 0, 0, PayHelperHolder.helper.dipToPx(1, this.metrics));
        this.messageView.setLayoutParams(layoutParams3);
        final int dipToPx = PayHelperHolder.helper.dipToPx(15, this.metrics);
        this.messageView.setPadding(dipToPx, dipToPx, dipToPx, dipToPx);
        this.messageView.setGravity(17);
        this.messageView.setText("");
        final TextView messageView = this.messageView;
        final int color = Color.parseColor("");
        final int color2 = Color.parseColor("");
        final int color3 = Color.parseColor("");
        // Text colors per state, matching the state sets below
        final int[] array = { color2, color3, color, color3, Color.parseColor(""), color };
        final int[][] array2 = new int[6][];
        array2[0] = new int[] { android.R.attr.state_enabled, android.R.attr.state_pressed };
        array2[1] = new int[] { android.R.attr.state_enabled, android.R.attr.state_focused };
        array2[2] = new int[] { android.R.attr.state_enabled };
        array2[3] = new int[] { android.R.attr.state_focused };
        array2[4] = new int[] { android.R.attr.state_window_focused };
        array2[5] = new int[0];
        messageView.setTextColor(new ColorStateList(array2, array));
        this.messageView.setTextSize(2, 18.0f);
        // Tapping the label dismisses this dialog.
        this.messageView.setOnClickListener(new DialogDismissListener(this));
        contentView.addView(textView);
        contentView.addView(view);
        contentView.addView(this.messageView);
        this.setContentView(contentView);
    }

    /**
     * Guards against calling show twice; when the dialog is already visible, this does nothing.
     */
    public void showIfHidden() {
        this.isShowing();
        if (!this.isShowing()) {
            this.show();
        }
    }
}
