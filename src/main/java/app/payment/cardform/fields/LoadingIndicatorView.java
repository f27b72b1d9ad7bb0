/*
 * Transparent vertical LinearLayout holding a single ImageView. The image spans the full width at
 * LayoutDimens.DIVIDER_HEIGHT, sits at the bottom, and is drawable 1001 from the shared
 * DrawableFactory.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import layout.constants.LayoutDimens;
import app.pay.ui.drawable.DrawableFactory;

public final class LoadingIndicatorView extends LinearLayout {
    public DrawableFactory drawableFactory = null;
    public ImageView spinnerView = null;

    public LoadingIndicatorView(Context context) {
        super(context);

        drawableFactory = DrawableFactory.getInstance(context);

        setBackgroundColor(0);
        setOrientation(VERTICAL);

        spinnerView = new ImageView(context);

        LinearLayout.LayoutParams params =
                new LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LayoutDimens.DIVIDER_HEIGHT);

        params.gravity = Gravity.BOTTOM;
        addView(spinnerView, params);

        spinnerView.setImageDrawable(drawableFactory.createDrawable(1001, -1, -1));
    }
}
