// Stand-in for the popup library's (XPopup) popup view base under the name the cart's sku popup gives it; it joins app.popup.widget.core's popup.
package app.popup.lib.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.popup.lib.animator.PopupAnimator;
import app.popup.widget.core.BottomDialog;

/**
 * A bottom popup whose frame is the layout getPopupLayoutId() names, inflated when it is made. On its first show it
 * sets up the frame (initPopupContent) and then its own content (onCreate); show runs the show animation, which ends
 * in doAfterShow and onShow; dismiss runs the dismiss animation, which ends in doAfterDismiss and closes the window.
 */
public abstract class BaseActivity extends BottomDialog {

    public BaseActivity(Context context) {
        super(context);
        if (getPopupLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getPopupLayoutId(), this, true);
        }
    }

    public int getPopupLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        initPopupContent();
        onCreate();
    }

    public void initPopupContent() {
    }

    public void onCreate() {
    }

    @Override
    public void show() {
        super.show();
        doShowAnimation();
    }

    public void doShowAnimation() {
        doAfterShow();
    }

    public void doAfterShow() {
        onShow();
    }

    public void onShow() {
    }

    @Override
    public void dismiss() {
        doDismissAnimation();
    }

    public void doDismissAnimation() {
        doAfterDismiss();
    }

    public void doAfterDismiss() {
        super.dismiss();
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        View content = getPopupContentView();
        return content instanceof ViewGroup ? ((ViewGroup) content).getChildAt(0) : content;
    }

    public View getTargetSizeView() {
        return getPopupContentView();
    }

    public int getAnimationDuration() {
        return 0;
    }

    public PopupAnimator getPopupAnimator() {
        return null;
    }
}
