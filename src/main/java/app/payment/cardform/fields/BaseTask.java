/*
 * Builds a bottom popup that holds a NumberKeypadView over a translucent dark backdrop. It also
 * remembers the nearest ScrollView around a given view, together with that ScrollView's first
 * child. The keypad receives this task, so it can reach the context, listener, popup, scroll
 * references and index stored here. The popup is not shown here; the caller must show it, and the
 * dismiss listener built on this instance runs when it closes.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import layout.constants.LayoutDimens;
import payment.signature.verify.AppUtils;

/**
 * 从底部弹出的内容窗口
 */
public final class BaseTask {

    /**
     * 顶部偏移量（像素）
     */
    public static int topOffset = LayoutDimens.FOOTER_HEIGHT;

    /**
     * 子项高度（像素）
     */
    public static int itemHeightPx = 40;

    /**
     * 0到9的数字列表
     */
    public static List<Integer> indexes = new ArrayList<>(10);

    // 静态化初始化
    static {
        // Fills indexes with 0 through 9 once, when the class loads; the list is public and
        // mutable, so this order holds only while no caller changes it.
        for (int i = 0; i < 10; i++) {
            indexes.add(i);
        }
    }

    /**
     * 上下文对象
     */
    public Context context = null;

    /**
     * 监听器对象
     */
    public View.OnClickListener listener = null;

    /**
     * 窗口对象
     */
    public PopupWindow popup = null;

    /**
     * 滚动视图里边的内容
     */
    public View scrollContent = null;

    /**
     * 滚动视图对象
     */
    public ScrollView scrollView = null;

    /**
     * 当前索引，默认是：-1
     */
    public int index = -1;

    /**
     * 窗口消失后的监听器
     */
    public PopupWindow.OnDismissListener dismissListener = new PopupRestoreListener(this);

    /**
     * 构建PopupWindow
     */
    public BaseTask(Context context, View.OnClickListener listener,  View view) {
        this.context = context;
        this.listener = listener;

        // These static fields are overwritten on every construction, replacing their initial
        // values for all users of the class, so readers see the sizes computed for the most recent
        // instance's context.
        topOffset = AppUtils.dipToPx(context, 55.0f);
        itemHeightPx = AppUtils.dipToPx(this.context, 40.0f);

        // 向上查找所在的ScrollView
        ViewParent parent = (ViewParent) view;
        // Walks up from the given view itself through its parents and keeps the first ScrollView
        // it meets; if none is found, scrollView and scrollContent stay null.
        while (parent != null) {
            if (parent instanceof ScrollView) {
                scrollView = (ScrollView) parent;
                scrollView.toString();
                scrollView.getHeight();
                scrollContent = scrollView.getChildAt(0);
                break;
            }
            parent = parent.getParent();
        }

        // 主布局
        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        layout.setBackgroundColor(0xB0000000);

        RelativeLayout layout2 = new RelativeLayout(context);
        layout2.setBackgroundColor(0xFF353534);
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        layout.addView(layout2, layoutParams);

        // 设置内容容器
        NumberKeypadView numberKeypadView = new NumberKeypadView(this, this.context);
        layout2.addView(numberKeypadView, layoutParams);

        popup = new PopupWindow(layout, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);

        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(false);
        popup.setFocusable(false);

        // 监听PopupWindow关闭事件
        popup.setOnDismissListener(dismissListener);
    }
}
