/*
 * Builds a small loading dialog: a rounded panel, sized in dp through PayHelperHolder.helper and
 * the screen metrics, that holds a 32 dp looping frame animation above a hidden line of text.
 * Frames come from up to twelve asset images, shown 100 ms each, and any image that fails to open
 * is skipped. The animation starts from onWindowFocusChanged, so it begins only once the dialog
 * window exists.
 */
package app.payment.bank.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;

import ccb.pay.ui.PayHelperHolder;

public class LoadingDialog extends Dialog {
    public TextView messageView = null;
    public ImageView iconView = null;
    public AnimationDrawable frameAnimation = null;
    public Activity activity = null;
    public DisplayMetrics metrics = new DisplayMetrics();

    public LoadingDialog(final Activity activity) {
        super(activity);
        this.activity = activity;
        ((WindowManager)activity.getSystemService("window"))
            .getDefaultDisplay().getMetrics(this.metrics);
        // The metrics must be filled first, because every dipToPx call below reads them.
        final Window window = this.getWindow();
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView
        // or the framework throws.
        window.requestFeature(1);
        // A transparent decor lets only the rounded panel show.
        window.getDecorView().setBackgroundColor(0);
        // The back key may cancel the dialog, but taps outside the panel do not.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        final LinearLayout contentView = new LinearLayout(this.activity);
        // 17 is Gravity.CENTER and orientation 1 is vertical, so the icon sits above the text and
        // both are centered.
        contentView.setGravity(17);
        contentView.setOrientation(1);
        final int dipToPx = PayHelperHolder.helper.dipToPx(15, this.metrics);
        contentView.setPadding(dipToPx, dipToPx, dipToPx, dipToPx);
        // -2 is WRAP_CONTENT, so the panel is only as big as its children plus padding.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        contentView.setLayoutParams(layoutParams);
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(20.0f);
        gradientDrawable.setColor(Color.parseColor(""));
        contentView.setBackgroundDrawable(gradientDrawable);
        (this.iconView = new ImageView(this.activity)).setLayoutParams(new LinearLayout.LayoutParams(PayHelperHolder.helper.dipToPx(32, this.metrics), PayHelperHolder.helper.dipToPx(32, this.metrics)));
        this.frameAnimation = new AnimationDrawable();
        // Frames are read from the app's assets; missing frames are skipped
        for (int i = 0; i <= 11; ++i) {
            try {
                final Context context = this.activity;
                final String path = "images/progess_loading_" + i + ".png";
                Drawable bitmapDrawable;
                try {
                    final InputStream stream = context.getAssets().open(path);
                    bitmapDrawable = Drawable.createFromStream(stream, null);
                    stream.close();
                }
                catch (Exception e) {
                    e.getMessage();
                    e.printStackTrace();
                    bitmapDrawable = null;
                }
                if (bitmapDrawable != null) {
                    this.frameAnimation.addFrame(bitmapDrawable, 100);
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                ex.getMessage();
            }
        }
        // The animation is not one-shot, so its frames repeat until it is stopped.
        this.frameAnimation.setOneShot(false);
        this.iconView.setImageDrawable(this.frameAnimation);
        this.messageView = new TextView(this.activity);
        final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.setMargins(0, PayHelperHolder.helper.dipToPx(5, this.metrics), 0, 0);
        this.messageView.setLayoutParams(layoutParams2);
        this.messageView.setGravity(17);
        this.messageView.setTextColor(Color.parseColor(""));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 12 scales with the user's font size
        // setting.
        this.messageView.setTextSize(2, 12.0f);
        // 8 is View.GONE, so the text takes no space until something makes it visible.
        this.messageView.setVisibility(8);
        contentView.addView(this.iconView);
        contentView.addView(this.messageView);
        this.setContentView(contentView);
    }

    /**
     * Called on both gaining and losing focus; starting here rather than in the constructor means
     * the window is already attached when the animation runs.
     */
    @Override
    public void onWindowFocusChanged(final boolean b) {
        if (this.frameAnimation != null) {
            this.frameAnimation.start();
        }
    }
}
