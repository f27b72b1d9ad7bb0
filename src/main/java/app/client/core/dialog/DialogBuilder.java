package app.client.core.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import app.ewallet.core.dialog.ItemClickListener;

/**
 * Builds the app's overlay dialogs: a content view placed by gravity and margins over a coloured
 * overlay. Every view with an id inside the content reports its clicks to the click listener.
 * The screens set the same setting under several names; the first one set is taken.
 */
public class DialogBuilder {
    public final Context context;

    public DialogViewWrapper contentView;
    public DialogViewWrapper viewWrapper;
    public DialogViewWrapper contentWrapper;
    public DialogViewWrapper contentHolder;
    public DialogViewWrapper dialogView;
    public DialogViewWrapper dialogViewWrapper;
    public DialogViewWrapper wrapper;

    public ItemClickListener clickListener;
    public ItemClickListener itemClickListener;
    public ItemClickListener childClickListener;
    public ItemClickListener itemListener;
    public ItemClickListener listener;
    /** Told when the dialog goes away, with the content as the view. */
    public ItemClickListener dismissListener;
    public ItemClickListener onDismissListener;

    public boolean cancelable = true;
    public boolean cancelOnTouchOutside;
    public boolean canceledOnTouchOutside;
    public boolean fullWidth;
    public int gravity = Gravity.BOTTOM;
    public int theme;

    /** Background of the content: a drawable or a colour resource. */
    public int backgroundRes;
    public int backgroundResId;
    public int backgroundResource;
    public int backgroundColorRes;
    public int backgroundColorResource;
    public int backgroundColor;
    public int bgRes;
    public int okBg;
    public int drawableRes;

    /** Colour resource of the overlay behind the content. */
    public int colorRes;
    public int dimColorRes;
    public int overlayColorResId;
    public int textColor;

    /** Window animation style; a colour resource given here is taken as the overlay colour. */
    public int animStyle;
    public int animRes;
    public int animationRes;

    public final FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public final FrameLayout.LayoutParams contentLayoutParams = layoutParams;
    public final int[] padding = new int[4];

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogBuilder gravity(int gravity) {
        return setGravity(gravity);
    }

    public DialogBuilder setMargin(int left, int top, int right, int bottom) {
        layoutParams.setMargins(left, top, right, bottom);
        return this;
    }

    public DialogBuilder setMargins(int left, int top, int right, int bottom) {
        return setMargin(left, top, right, bottom);
    }

    public DialogBuilder margin(int left, int top, int right, int bottom) {
        return setMargin(left, top, right, bottom);
    }

    public DialogBuilder setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        return this;
    }

    public DialogHandle builder() {
        return create();
    }

    public DialogHandle build() {
        return create();
    }

    public DialogHandle create() {
        Context themed = theme != 0 ? new ContextThemeWrapper(context, theme) : context;
        DialogHandle dialog = new DialogHandle(themed);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        DialogViewWrapper holder = first(contentView, viewWrapper, contentWrapper, contentHolder, dialogView,
                dialogViewWrapper, wrapper);
        View content = holder == null ? new View(themed) : holder.getView(themed);
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        int background = firstSet(backgroundRes, backgroundResId, backgroundResource, backgroundColorRes,
                backgroundColorResource, backgroundColor, bgRes, okBg, drawableRes);
        if (background != 0) {
            content.setBackgroundResource(background);
        }
        content.setPadding(padding[0], padding[1], padding[2], padding[3]);
        if (fullWidth) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        layoutParams.gravity = gravity;

        FrameLayout root = new FrameLayout(themed);
        int overlay = firstSet(colorRes, dimColorRes, overlayColorResId, textColor, colorOf(animStyle),
                colorOf(animRes), colorOf(animationRes));
        root.setBackgroundColor(overlay != 0 ? themed.getResources().getColor(overlay) : Color.argb(0x80, 0, 0, 0));
        root.addView(content, layoutParams);
        boolean outsideCancels = cancelable || cancelOnTouchOutside || canceledOnTouchOutside;
        root.setOnClickListener(v -> {
            if (outsideCancels) {
                dialog.cancel();
            }
        });
        content.setClickable(true);

        ItemClickListener click = first(clickListener, itemClickListener, childClickListener, itemListener, listener);
        if (click != null) {
            reportClicks(content, dialog, click);
        }
        ItemClickListener dismiss = first(dismissListener, onDismissListener);
        if (dismiss != null) {
            dialog.setOnDismissListener(d -> dismiss.onItemClick(dialog, content));
        }

        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideCancels);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(0f);
            int animation = firstSet(styleOf(animStyle), styleOf(animRes), styleOf(animationRes));
            if (animation != 0) {
                window.setWindowAnimations(animation);
            }
        }
        return dialog;
    }

    private void reportClicks(View view, DialogHandle dialog, ItemClickListener click) {
        if (view.getId() != View.NO_ID && !(view instanceof AdapterView)) {
            view.setOnClickListener(v -> click.onItemClick(dialog, v));
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                reportClicks(group.getChildAt(i), dialog, click);
            }
        }
    }

    private int colorOf(int res) {
        return "color".equals(typeOf(res)) ? res : 0;
    }

    private int styleOf(int res) {
        return "style".equals(typeOf(res)) ? res : 0;
    }

    private String typeOf(int res) {
        if (res == 0) {
            return "";
        }
        try {
            return context.getResources().getResourceTypeName(res);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    @SafeVarargs
    private static <T> T first(T... values) {
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    private static int firstSet(int... values) {
        for (int value : values) {
            if (value != 0) {
                return value;
            }
        }
        return 0;
    }
}
