/*
 * Builds a fixed-height title row: a tappable left area holding an icon, a centered single-line
 * white title, and two image slots pinned to the same spot on the right edge. rightIcon holds a
 * default arrow and leftIcon starts empty. Both constructors set context, listener and a 10dp
 * padding before calling init, and the second also stores a custom icon and its width, because
 * init reads all of these. setIconMode then chooses which right-edge image is shown.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import payment.signature.verify.AppUtils;
import layout.constants.LayoutDimens;
import app.pay.ui.drawable.DrawableFactory;

public final class SelectRowView extends RelativeLayout {
    public FieldMarker2 listener = null;
    public Context context = null;
    public TextView badgeText = null;
    public ImageView leftIcon = null;
    public TextView titleView = null;
    public Drawable iconDrawable = null;
    public int iconWidth = 0;
    public LinearLayout leftContainer;
    public ImageView rightIcon;
    /**
     * init sets this from LayoutDimens.DIALOG_HEIGHT and uses it for both the row height and the
     * title height.
     */
    public int rowHeight = 0;

    public int padding = 0;

    public SelectRowView(Context context, String title, FieldMarker2 listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // The padding has to be known before init, which uses it around the left area and as the
        // right-edge margin.
        padding = AppUtils.dipToPx(context, 10.0f);

        init(title);
    }

    /**
     * width is a pixel value used directly as the left icon's layout width. A width of 0 keeps the
     * 11dp default, and a null icon keeps the default drawable.
     */
    public SelectRowView(Context context, String title, Drawable icon, int width, FieldMarker2 listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        padding = AppUtils.dipToPx(context, 10.0f);

        this.iconDrawable = icon;
        this.iconWidth = width;
        init(title);
    }

    /**
     * Hides both images, then applies mode to leftIcon alone. VISIBLE shows only leftIcon, while
     * INVISIBLE or GONE hides it and shows the arrow instead.
     */
    public final void setIconMode(int mode) {
        if (leftIcon != null) {
            if (mode == View.VISIBLE) {
                rightIcon.setVisibility(View.GONE);
                leftIcon.setVisibility(View.GONE);
            } else {
                leftIcon.setVisibility(View.GONE);
                rightIcon.setVisibility(View.VISIBLE);
            }
            leftIcon.setVisibility(mode);
        }
    }

    public final void init(String title) {
        rowHeight = LayoutDimens.DIALOG_HEIGHT;
        // LayoutParams resolves to RelativeLayout.LayoutParams here because this class extends
        // RelativeLayout.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        this.setBackgroundColor(LayoutDimens.counter);

        DrawableFactory factory = DrawableFactory.getInstance(context);

        // The left area wraps its content, so its touch target is the icon plus padding on every
        // side. It is the only clickable part of the row.
        leftContainer = new LinearLayout(context);
        leftContainer.setOnClickListener(new ConfirmClickListener(this));
        leftContainer.setPadding(padding, padding, padding, padding);
        leftContainer.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParam = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        leftParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        leftParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        this.addView(leftContainer, leftParam);


        int leftHeight = AppUtils.dipToPx(context, 20.0f);
        int leftWidth = AppUtils.dipToPx(context, 11.0f);

        // Only the width can be customized; the height stays 20dp.
        leftWidth = (iconWidth != 0) ? iconWidth : leftWidth;

        Drawable icon = null;
        ImageView imageView = new ImageView(context);
        // A drawable passed to the second constructor replaces the factory default.
        icon = (iconDrawable == null) ? factory.createDrawable(1029, Color.WHITE, Color.WHITE) : iconDrawable;
        imageView.setBackgroundDrawable(icon);
        LayoutParams imgParam = new LayoutParams(
                leftWidth,
                leftHeight);
        imgParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        leftContainer.addView(imageView, imgParam);

        int width = LayoutDimens.PADDING_TOP;
        // The title is a raw 320 pixels wide, as high as the row and centered in it. Text too long
        // for that width ends in an ellipsis.
        LayoutParams titleParam = new LayoutParams(320, rowHeight);
        titleParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        titleView = new TextView(context);
        titleView.setTextSize(20.0f);
        titleView.setTextColor(Color.WHITE);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.addView(titleView, titleParam);

        String code = null;
        // code 恒为空，以下角标不会显示
        if (!TextUtils.isEmpty(code)) {
            int fee_text_width = LayoutDimens.BUTTON_WIDTH;
            int before_height = rowHeight;

            LayoutParams buttonParam = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, before_height);
            buttonParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            buttonParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            buttonParam.rightMargin = fee_text_width;
            badgeText = new TextView(context);
            badgeText.setTextSize(16f);
            badgeText.setTextColor(Color.WHITE);
            badgeText.setText(code);
            badgeText.setGravity(Gravity.CENTER_VERTICAL);
            badgeText.setId(badgeText.hashCode());
            this.addView(badgeText, buttonParam);

            int divider_width = LayoutDimens.LIST_HEIGHT;
            int divider_height =  LayoutDimens.STEP;

            buttonParam = new LayoutParams(
                    divider_height, divider_width);
            buttonParam.addRule(RelativeLayout.LEFT_OF, badgeText.getId());
            buttonParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            buttonParam.rightMargin = fee_text_width;

            DividerView divider = new DividerView(context, LayoutDimens.index, 1);
            this.addView(divider, buttonParam);
        }

        // rightIcon and leftIcon below are both right-aligned and vertically centered with the
        // same margin. They share one spot, and setIconMode keeps only one of them visible.
        int w = LayoutDimens.MAX_WIDTH;
        int h = LayoutDimens.BORDER_WIDTH;

        LayoutParams right_param = new LayoutParams(
                w, h);
        right_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        right_param.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        right_param.rightMargin = padding;

        Drawable arrow = factory.createDrawable(1031, Color.WHITE, Color.WHITE);
        Drawable drawable = arrow;
        rightIcon = new ImageView(context);
        rightIcon.setBackgroundDrawable(drawable);
        this.addView(rightIcon, right_param);

        // leftIcon is a BORDER_WIDTH square with no drawable until a caller assigns one.
        int unlockWidth = LayoutDimens.BORDER_WIDTH;

        LayoutParams leftIconParam = new LayoutParams(
                unlockWidth, unlockWidth);
        leftIconParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        leftIconParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        leftIconParam.rightMargin = padding;
        leftIcon = new ImageView(context);
        this.addView(leftIcon, leftIconParam);
    }

}
