/*
 * Builds and shows modal dialogs for the card form in code, with no layout resources: a loading
 * box with an image, text and a spinner, a one-button alert, and a two-button confirm dialog. Each
 * show method first calls createDialog, which dismisses any dialog still showing, creates a new
 * BackBlockingDialog with a fixed-width white window and returns its root layout. The show method
 * then fills that root and shows the dialog, unless the dialog is already showing or the activity
 * is finishing. The dialog, its button views and the button listeners live in fields, so
 * setButtonListeners must be called before a show method for the buttons to get click handlers.
 */
package app.payment.cardform.fields;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import payment.signature.verify.AppUtils;
import app.core.ui.layout.LayoutUtils;
import layout.constants.LayoutDimens;
import app.pay.ui.drawable.DrawableFactory;
import app.plugin.download.StateDrawables;

public final class CommonDialog
{
    public Context context;
    public TextView okBtn;
    /**
     * Held weakly: if the caller keeps no other reference to the listener, it may be collected,
     * and the next dialog's OK button then gets no click handler.
     */
    public WeakReference<View.OnClickListener> okBtnListener;
    public TextView cancelBtn;
    public WeakReference<View.OnClickListener> cancelBtnListener;
    /**
     * Width of every dialog's content in pixels, fixed once in the constructor.
     */
    public int dialogWidth;
    public DrawableFactory factory;
    public Dialog dialog;
    public Drawable mDialogImage;
    /**
     * Starts as a reference to null; createDialog attaches it only when its referent is non-null.
     */
    public WeakReference<DialogInterface.OnDismissListener> onDismissListener;

    public CommonDialog(Context context) {
        this.dialog = null;
        this.context = null;
        this.okBtn = null;
        this.okBtnListener = null;
        this.cancelBtn = null;
        this.cancelBtnListener = null;
        this.mDialogImage = null;
        this.dialogWidth = 0;
        this.factory = null;
        this.context = context;
        this.onDismissListener = new WeakReference<DialogInterface.OnDismissListener>(null);
        this.factory = DrawableFactory.getInstance(context);
        // Width is statusFlag less four PADDING_LEFT; for example, 1080 and 30 give 960 px, and
        // the image below is then drawn for half of that, 480.
        this.dialogWidth = LayoutDimens.statusFlag - LayoutDimens.PADDING_LEFT * 4;
        mDialogImage = factory.createDrawable(1028, this.dialogWidth / 2, Color.WHITE);
    }
    
    /**
     * Precondition: context must be an Activity, otherwise the cast throws ClassCastException.
     */
    public final boolean isActivityFinishing() {
        return ((Activity)context).isFinishing();
    }
    
    public final boolean isDialogShowing() {
        if (this.dialog != null && this.dialog.isShowing()) {
            return true;
        }

        return false;
    }
    
    /**
     * Clears the field only when the dialog was showing; a dialog that was created but never shown
     * stays referenced until createDialog replaces it.
     */
    public final void dismissDialog()
    {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }
    
    /**
     * Starts a fresh dialog for one of the show methods and returns the empty root layout it must
     * fill; the dialog is not shown here.
     */
    public final RelativeLayout createDialog(Context context)
    {
        // Dismissing first keeps at most one dialog from this helper on screen when show methods
        // are called one after another.
        this.dismissDialog();
        this.dialog = new BackBlockingDialog(this, context);
        if (this.onDismissListener != null && this.onDismissListener.get() != null) {
            this.dialog.setOnDismissListener((DialogInterface.OnDismissListener)onDismissListener.get());
        }
        // Together with BackBlockingDialog swallowing the back key, this stops touches outside
        // from closing the dialog, so it stays until code dismisses it.
        this.dialog.setCanceledOnTouchOutside(false);
        // The owner activity comes from the argument, which must also be an Activity.
        this.dialog.setOwnerActivity((Activity)context);
        // The title feature has to be requested before setContentView adds content to the window.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.getWindow().setBackgroundDrawable(this.factory.createDrawable(4004, android.graphics.Color.WHITE, android.graphics.Color.WHITE));
    
        RelativeLayout root = new RelativeLayout(this.context);
        this.dialog.getWindow().setBackgroundDrawable(this.factory.createDrawable(4004, android.graphics.Color.WHITE, android.graphics.Color.WHITE));
        
        // -2 is WRAP_CONTENT, so the content is dialogWidth wide and as tall as its children.
        android.widget.RelativeLayout.LayoutParams clientParam = new android.widget.RelativeLayout.LayoutParams(this.dialogWidth, -2);
        this.dialog.setContentView(root, clientParam);
        RelativeLayout center = new RelativeLayout(this.context);
        // Adds an empty child centred in the root; the show methods add their own views directly
        // to the returned root.
        root.addView(center, LayoutUtils.createRelativeParams(-2, -2, android.widget.RelativeLayout.CENTER_IN_PARENT, -1));
        return root;
    }
    
    /**
     * Only stores the listeners. They are attached when the next show method builds its buttons,
     * so a dialog already on screen keeps the handlers it was built with.
     */
    public final void setButtonListeners(View.OnClickListener okBtnListener, View.OnClickListener cancelBtnListener)
    {
        this.okBtnListener = new WeakReference<View.OnClickListener>(okBtnListener);
        this.cancelBtnListener = new WeakReference<View.OnClickListener>(cancelBtnListener);
    }
    
    /**
     * Shows a translucent, non-cancelable box with the image, the given text and a spinner stacked
     * vertically.
     */
    public final void showLoading(String msg)
    {
        int titlePadding = AppUtils.dipToPx(this.context, 12.0f);
        int error = (int)AppUtils.dipToPx(this.context, 20.0f);
        RelativeLayout client = this.createDialog(this.context);
        client.setBackgroundColor(LayoutDimens.counter);
    
        if (this.dialog != null) {
            WindowManager.LayoutParams lp = this.dialog.getWindow().getAttributes();
            // An alpha of 0.7 makes the whole window, content included, partly transparent.
            lp.alpha = 0.7f;
            this.dialog.getWindow().setAttributes(lp);
        }
        int errorImageW = LayoutDimens.DIALOG_WIDTH;
        LinearLayout box = new LinearLayout(this.context);
        box.setOrientation(1);
        box.setGravity(Gravity.CENTER);
        // Image width is dialogWidth less twice DIALOG_WIDTH; for example, 960 and 100 give 760
        // px.
        int w = this.dialogWidth - (errorImageW << 1);
        ImageView error0 = new ImageView(this.context);
        error0.setImageDrawable(this.mDialogImage);
        box.addView(error0, new LinearLayout.LayoutParams(w, -2));
        TextView textView = new TextView(this.context);
        textView.setTextSize(16.0f);
        // -1 is opaque white text, drawn over the LayoutDimens.counter background set on the root.
        textView.setTextColor(-1);
        textView.setText(msg);
        // 16 is Gravity.CENTER_VERTICAL.
        textView.setGravity(16);
        LinearLayout.LayoutParams textViewLayout = new LinearLayout.LayoutParams(-2, -2);
        textViewLayout.topMargin = titlePadding;
        box.addView(textView, textViewLayout);
        LinearLayout layout2 = new LinearLayout(context);
        layout2.setOrientation(0);
        layout2.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams pbParam = new LinearLayout.LayoutParams(LayoutDimens.HINT_SIZE, LayoutDimens.HINT_SIZE);
        pbParam.topMargin = titlePadding;
        box.addView(new ProgressBar(this.context), pbParam);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(-1, -2);
        // In addRule, -1 is RelativeLayout.TRUE, so the box sits at the top and centred
        // horizontally inside the 20 dp padding set below.
        lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        lp2.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        error = AppUtils.dipToPx(context, 20.0f);
        client.setPadding(error, error, error, error);
        client.addView(box, lp2);
        // Showing is skipped when the dialog already shows or when the owning activity is
        // finishing, since a window cannot be added for an activity that is going away.
        if (this.dialog != null && !this.dialog.isShowing() && !this.isActivityFinishing()) {
            this.dialog.show();
        }
    }
    
    /**
     * The first argument is a bold title, shown only when it is non-null and non-empty. The second
     * is the body text. The third labels the single OK button, which spans the full width.
     */
    public final void showAlert(String msg, String okbtn, String message) {
        int lrPadding = LayoutDimens.PADDING_LEFT;
        RelativeLayout client = this.createDialog(this.context);
        LinearLayout layout = new LinearLayout(this.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        client.addView(layout, new LinearLayout.LayoutParams(-1, -2));
        Boolean hasTitle = msg != null && msg.length() != 0;
        if (hasTitle) {
            TextView title = new TextView(this.context);
            title.getPaint().setFakeBoldText(true);
            title.setTextSize(16.0f);
            title.setTextColor(Color.parseColor("#333333"));
            title.setText(msg);
            title.setGravity(17);
            title.setPadding(lrPadding, lrPadding << 1, lrPadding, lrPadding);
            layout.addView(title, new LinearLayout.LayoutParams(-1, -2));
        }

        TextView textView = new TextView(this.context);
        textView.setTextSize(16.0f);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(okbtn);
        textView.setPadding(lrPadding, lrPadding, lrPadding, 0);
        textView.setGravity(17);
        layout.addView(textView, new LinearLayout.LayoutParams(-1, -2));
        // FrameLayout stacks its children, so the divider added last is drawn over the top edge of
        // the button box rather than below it.
        FrameLayout root = new FrameLayout(this.context);
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-1, -2);
        rootParams.topMargin = LayoutDimens.PADDING_LEFT << 1;
        layout.addView(root, rootParams);
        LinearLayout box = new LinearLayout(this.context);
        box.setOrientation(LinearLayout.VERTICAL);
        root.addView(box, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout boxline = new LinearLayout(this.context);
        boxline.setOrientation(LinearLayout.HORIZONTAL);
        boxline.setBackgroundColor(Color.GRAY);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(-1, -2);
        box.addView(boxline);
        LinearLayout boxbutton = new LinearLayout(this.context);
        box.addView(boxbutton, new LinearLayout.LayoutParams(-1, -2));
        boxbutton.setOrientation(LinearLayout.HORIZONTAL);
        boxbutton.setGravity(17);
        okBtn = new TextView(this.context);
        okBtn.setPadding(5, 5, 5, 5);
        okBtn.getPaint().setFakeBoldText(true);
        okBtn.setText(message);
        okBtn.setTextSize(17.0f);
        okBtn.setTextColor(StateDrawables.createTextColor(-15364869, -5846275, -5846275, -15364869));
        okBtn.setGravity(android.view.Gravity.CENTER);
        int buttonHeight = LayoutDimens.TITLE_SIZE;
        // The listener is attached only if its weak reference still holds it when the dialog is
        // built.
        if (this.okBtnListener != null && this.okBtnListener.get() != null) {
            okBtn.setOnClickListener((View.OnClickListener) this.okBtnListener.get());
        }
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(-1, buttonHeight);
        boxbutton.addView(okBtn, btnParams);
        int lineWidth = LayoutDimens.STEP;
        // The divider is full width and LayoutDimens.STEP pixels high.
        FrameLayout.LayoutParams lineParams0 = new FrameLayout.LayoutParams(-1, lineWidth);
        DividerView line = new DividerView(this.context, Color.GRAY, 0);
        root.addView(line, lineParams0);
        if (this.dialog != null && !this.dialog.isShowing() && !this.isActivityFinishing()) {
            this.dialog.show();
        }
    }
    
    /**
     * The bold flag picks which button gets bold text: true bolds the cancel button and false
     * bolds the OK button, so exactly one of them is bold. The title is skipped when it is null or
     * empty.
     */
    public final void showDualButtons(String title, String msg, String okbtn, String message, boolean bold) {
        RelativeLayout client = this.createDialog(this.context);
        int lrPadding = LayoutDimens.PADDING_LEFT;
        LinearLayout layout = new LinearLayout(this.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        client.addView(layout, new LinearLayout.LayoutParams(-1, -2));
        Boolean hasTitle = title != null && title.length() != 0;
        if (hasTitle) {
            TextView titleText = new TextView(this.context);
            titleText.getPaint().setFakeBoldText(true);
            titleText.setTextSize(16.0f);
            titleText.setTextColor(Color.parseColor("#333333"));
            titleText.setText(title);
            titleText.setGravity(17);
            titleText.setPadding(lrPadding, lrPadding << 1, lrPadding, lrPadding);
            layout.addView(titleText, new LinearLayout.LayoutParams(-1, -2));
        }
        TextView textView = new TextView(this.context);
        textView.setTextSize(16.0f);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(msg);
        textView.setPadding(lrPadding, lrPadding, lrPadding, 0);
        textView.setGravity(17);
        layout.addView(textView, new LinearLayout.LayoutParams(-1, -2));
        // A 1 dp thickness is used both for the horizontal line above the buttons and for the
        // vertical separator between them.
        int lineWidth = AppUtils.dipToPx(this.context, 1.0f);
        LinearLayout line = new LinearLayout(this.context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setBackgroundColor(Color.GRAY);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(-1, lineWidth);
        lineParams.topMargin = LayoutDimens.PADDING_LEFT << 1;
        layout.addView(line, lineParams);
        LinearLayout root = new LinearLayout(this.context);
        layout.addView(root, LayoutUtils.createLinearParams(root, -1, -1, -2));
        root.setOrientation(0);
        root.setGravity(17);
        // Each button gets half of what is left after STEP; for example, 960 and 2 give (958 >> 1)
        // = 479 px.
        int buttonWidth = (this.dialogWidth - LayoutDimens.STEP) >> 1;
        this.okBtn = new TextView(this.context);
        if (!bold) {
            this.okBtn.getPaint().setFakeBoldText(true);
        }
        
        this.okBtn.setText(okbtn);
        this.okBtn.setTextSize(17.0f);
        this.okBtn.setTextColor(StateDrawables.createTextColor(-15364869, -5846275, -5846275, -15364869));
        this.okBtn.setGravity(android.view.Gravity.CENTER);
        int buttonHeight = LayoutDimens.TITLE_SIZE;
        if (this.okBtnListener != null && this.okBtnListener.get() != null) {
            this.okBtn.setOnClickListener((View.OnClickListener) this.okBtnListener.get());
        }
        LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
        lp0.leftMargin = 5;
        lp0.bottomMargin = 5;
        root.addView(this.okBtn, lp0);
        LinearLayout ses = new LinearLayout(this.context);
        ses.setOrientation(1);
        ses.setBackgroundColor(Color.GRAY);
        // A vertical gray strip lineWidth wide and as tall as the row, placed between the two
        // buttons.
        root.addView(ses, new LinearLayout.LayoutParams(lineWidth, -1));
        this.cancelBtn = new TextView(this.context);
        if (bold) {
            this.cancelBtn.getPaint().setFakeBoldText(true);
        }
        this.cancelBtn.setText(message);
        this.cancelBtn.setTextSize(17.0f);
        this.cancelBtn.setTextColor(StateDrawables.createTextColor(-15364869, -5846275, -5846275, -15364869));
        this.cancelBtn.setGravity(android.view.Gravity.CENTER);
        // As with OK, a cancel listener that has already been collected leaves the button without
        // a handler.
        if (this.cancelBtnListener != null && this.cancelBtnListener.get() != null) {
            this.cancelBtn.setOnClickListener((View.OnClickListener) this.cancelBtnListener.get());
        }
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
        lp1.leftMargin = 5;
        lp1.bottomMargin = 5;
        root.addView(this.cancelBtn, lp1);
        if (this.dialog != null && !this.dialog.isShowing() && !this.isActivityFinishing()) {
            this.dialog.show();
        }
    }
    
    /**
     * Passing true puts the cancel label in bold and leaves the OK label plain.
     */
    public final void showConfirmDialog(String title, String message, String okbtn, String cancelbtn){
        this.showDualButtons(title, message, okbtn, cancelbtn, true);
    }
}
