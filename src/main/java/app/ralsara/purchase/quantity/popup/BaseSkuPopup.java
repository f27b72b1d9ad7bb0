/*
 * Popup base whose opening and closing motion comes from a SmartDragLayout instead of a popup
 * animator. Show and dismiss call open and close on it, and its close listener reports back when
 * either finishes. Subclasses choose the inner layout by style number, and it is inflated into the
 * drag layout at construction.
 */
package app.ralsara.purchase.quantity.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.widget.SmartDragLayout;
import com.mellavan.mssclient.R;

import app.popup.lib.animator.PopupAnimator;
import app.popup.lib.core.BaseActivity;
import app.popup.lib.util.ClickTask;

public abstract class BaseSkuPopup extends BaseActivity {

    public SmartDragLayout dragLayout;

    public BaseSkuPopup(Context context, int popupStyle) {
        super(context);
        dragLayout = findViewById(R.id.smartDragLayout);
        // getLayoutResId runs inside this constructor, before subclass fields are assigned, so
        // implementations may rely only on the style argument.
        View layout = LayoutInflater.from(getContext()).inflate(getLayoutResId(popupStyle),dragLayout,false);
        dragLayout.addView(layout);
    }


    /**
     * 根据弹出样式获取对应的弹出布局id。由子类实现
     */
    public abstract int getLayoutResId(int popupStyle);

    // 供关闭监听调用父类的显示后回调，本类已将其覆写为空
    public static void invokeSuperOnOpen(BaseSkuPopup popup){
        popup.callSuperAfterShow();
    }

    private void callSuperAfterShow(){
        super.doAfterShow();
    }

    @Override
    public void initPopupContent() {
        dragLayout.enableDrag(true);
        dragLayout.dismissOnTouchOutside(popupInfo.dismissOnTouchOutside);
        dragLayout.hasShadowBg(true); // 默认有阴影，设置false没有阴影背景。
        ClickTask.applyPopupSize((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight());
        // The close listener runs the superclass after-show step and doAfterDismiss once the drag
        // layout has finished opening or closing.
        dragLayout.setOnCloseListener(new PopupCloseListener(this));
        dragLayout.setOnClickListener(new PopupDismissClickListener(this));
    }

    /**
     * 覆写此方法以实现自己的关闭动画。
     */
    @Override
    public void dismiss() {
        // 4 表示正在关闭
        if (popupStatus == 4) return;
        // The status is set before close, so a second dismiss call during closing returns early
        // instead of calling close again.
        popupStatus = 4;
        dragLayout.close();
    }

    @Override
    public void doDismissAnimation() {
        dragLayout.close();
    }

    /**
     * 覆写此方法以不做任何处理
     */
    @Override
    public void doAfterShow() {
    }

    @Override
    public void doShowAnimation() {
        dragLayout.open();
    }

    @Override
    public int getMaxWidth() {
        return ClickTask.getWindowWidth(getContext());
    }

    /**
     * Zero duration and a null animator leave all motion to the drag layout.
     */
    @Override
    public int getAnimationDuration() {
        return 0;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return null;
    }

    @Override
    public int getPopupLayoutId() {
        return R.layout.ui_confirm_sku;
    }

    @Override
    public int getImplLayoutId() {
        // No impl layout is given; the content comes from getLayoutResId instead.
        return 0;
    }

    @Override
    public View getTargetSizeView() {
        return getPopupImplView();
    }



}
