/*
 * Builds a vertical numeric keypad: a dark header strip holding a single icon, above a
 * three-column GridView whose cells come from a PointGridAdapter over the KeypadModel. The shared
 * static KeypadModel.digits list is shuffled in place before the grid is built. Each new keypad
 * therefore gets a fresh random digit order, and anything else that reads the list sees the same
 * order.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Collections;

import payment.signature.verify.AppUtils;
import app.pay.ui.drawable.DrawableFactory;

public final class NumberKeypadView extends LinearLayout {
    public final KeypadModel presenter;

    public NumberKeypadView(KeypadModel model, Context context) {
        super(context);
        this.presenter = model;
        this.setOrientation(LinearLayout.VERTICAL);
        int height;
        int resId;
        LinearLayout titleContainer;
        LinearLayout.LayoutParams titleParams1;
        this.setBackgroundColor(0xFF535353);
        titleParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams1.gravity = Gravity.CENTER;

        titleContainer = new LinearLayout(context);
        // 5dp, converted to pixels, pads the header above and below.
        height = AppUtils.dipToPx(context, 5.0f);
        titleContainer.setPadding(0, height, 0, height);
        titleContainer.setGravity(Gravity.CENTER);
        titleContainer.setBackgroundColor(0xFF2D2D2D);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);

        resId = 1020;
        int widthHeight = AppUtils.dipToPx(context, 24.0f);
        DrawableFactory factory = DrawableFactory.getInstance(context);

        Drawable bg = factory.createDrawable(resId, 0xFFFFFFFF, widthHeight);
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(bg);
        titleContainer.addView(imageView);

        this.addView(titleContainer, titleParams1);

        Collections.shuffle(KeypadModel.digits);

        LinearLayout.LayoutParams keypadParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        keypadParams.gravity = Gravity.CENTER;
        GridView keypadGrid = new GridView(context);
        // Three columns with STRETCH_COLUMN_WIDTH share the full width equally.
        keypadGrid.setNumColumns(3);
        keypadGrid.setAdapter(new PointGridAdapter(model, (byte) 0));
        keypadGrid.setGravity(Gravity.CENTER);
        keypadGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        keypadGrid.setHorizontalScrollBarEnabled(false);
        keypadGrid.setVerticalScrollBarEnabled(false);
        keypadGrid.setEnabled(true);

        // The 1dp cell spacing lets this layout's grey background show between the keys as grid
        // lines. The negative padding on the sides and bottom pushes the outer cells past the
        // grid's edges by the same amount.
        int spacing = AppUtils.dipToPx(presenter.context, 1.0f);
        keypadGrid.setHorizontalSpacing(spacing);
        keypadGrid.setVerticalSpacing(spacing);
        keypadGrid.setPadding(-spacing, spacing, -spacing, -spacing);

        this.addView(keypadGrid, keypadParams);
    }
}
