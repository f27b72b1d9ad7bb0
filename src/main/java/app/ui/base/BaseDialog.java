/*
 * Base dialog that calls the subclass's setupViews() from its constructor and passes every click
 * it receives as an OnClickListener to handleClick().
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 通用Dialog
 *
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public BaseDialog(Context context) {
        super(context);
        // This runs before the subclass constructor body and field initializers, so subclass
        // fields are still unset inside setupViews.
        setupViews();
    }

    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    /**
     * 设置界面
     */
    public abstract void setupViews();

    /**
     * 处理点击事件
     *
     * @param view 被点击元素
     */
    public abstract void handleClick(View view);
}
