/*
 * A full-width popup with a password field, cancel, error and tip texts, and a twelve-key grid.
 * KeyListener gets the window, the PswView and the same KeyItem list the adapter draws, so each
 * clicked position maps to the KeyItem shown there. The typed text lives in the public input field
 * and is reported through PasswordActionListener. Building the window dims the activity to half
 * alpha, and the overridden dismiss restores full alpha.
 */
package app.popup.password;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.navi.R;
import com.mellavan.mssclient.view.passwordpop.view.PswView;

import java.util.ArrayList;
import java.util.List;

import app.ui.view.dialog.password.model.KeyItem;
import selbevia.obfuscator.StringDecoder;

/**
 * 支付密码弹出框
 *
 */

public class PasswordPopupWindow extends PopupWindow implements View.OnClickListener {
    public PasswordActionListener listener;
    public View contentView;
    public PswView passwordView;
    /**
     * Starts empty; resetInput clears it again, and both resetInput and onClick pass it to the
     * listener.
     */
    public String input = "";
    public TextView cancelText, errorText,tipText;
    public Activity activity;
    public int maxLength = 6;


    /**
     * onPasswordEntered is called from this class twice, with an empty string from resetInput and
     * with the current input from onClick, and both times canResubmit is false.
     */
    public interface PasswordActionListener {

        //输入时刷新界面接口
        void onPasswordEntered(String inputStr, boolean canResubmit);

        //取消支付界面接口
        void onCancel();

        //点击其他view接口
        void onViewClick(View view);
    }

    /**
     * Views are looked up in the inflated layout before the keypad is built, and the window's
     * size, focus and animation are set after its content view is set.
     */
    public PasswordPopupWindow(Activity context, final PasswordActionListener actionListener) {
        super();
        new DismissHandler(this);

        listener = actionListener;
        activity = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        //得到加载view
        contentView = inflater.inflate(R.layout.popu_keyboard_password, null);
        //加载数字键盘
        GridView keyboardGrid = (GridView) contentView.findViewById(R.id.keyboard_grid);
        passwordView = contentView.findViewById(R.id.password);
        cancelText = (TextView) contentView.findViewById(R.id.cancel_text);
        errorText = contentView.findViewById(R.id.errorText);
        tipText = contentView.findViewById(R.id.tipText);
        // The cancel text uses OkClickListener, not this window's own onClick.
        cancelText.setOnClickListener(new OkClickListener(this));
        //数字键盘实体类
        final List<KeyItem> keyItems = new ArrayList<KeyItem>();
        // Holds one label per grid cell in display order; index 9 is a literal empty string, which
        // the adapter draws as a blank cell.
        String[] str = {
                StringDecoder.decode(new byte[]{3}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                "",
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, "")};
        // The bound of 12 must not be larger than the length of str, or reading str[i] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 12; i++) {
            KeyItem item = new KeyItem();
            item.keyText = str[i];
            keyItems.add(item);
        }
        //数字键盘
        PasswordGridAdapter passwordAdspter = new PasswordGridAdapter(this, context, keyItems, R.layout.keyboard_grid_item);
        keyboardGrid.setAdapter(passwordAdspter);
        //数字键盘点击监听
        PswView finalPasswordView = passwordView;
        // Gets the same keyItems list that was given to the adapter, so grid positions and items
        // stay in step.
        keyboardGrid.setOnItemClickListener(new KeyListener(this, finalPasswordView, keyItems));

        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可获取焦点
        this.setFocusable(true);

        // 设置弹出窗体动画
        this.setAnimationStyle(R.style.AnimPreview);

        // The dimming happens when the window is constructed, before it is shown, so the activity
        // stays dim until dismiss runs.
        setBackgroundAlpha(context, 0.5f);
        // Touches on the content view go to OutsideTouchListener, which receives both this window
        // and the listener.
        contentView.setOnTouchListener(new OutsideTouchListener(this, listener));
    }

    /**
     * 设置背景颜色变化
     */
    public void setBackgroundAlpha(Activity context, float bgAlpha) {
        // Changes the activity's own window attributes. FLAG_DIM_BEHIND is added on every call,
        // including the call from dismiss with 1f, and only the alpha value goes back.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    /**
     * 清空输入并播放输入框动画
     */
    public void resetInput() {
        if (input.length() > 0) {
            input = "";
        }
        // The view is updated before the listener is told, so the listener sees the field already
        // cleared.
        passwordView.setDatas(input);
        listener.onPasswordEntered(input, false);

        Animation shakeAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.attr.amap_navi_color_bg_btn_emuNavi);
        passwordView.startAnimation(shakeAnimation);
    }


    /**
     * 设置提示的文字可见性
     */
    public void setTipVisibility(int visablity) {
        // Null checks allow for a layout without a tip or error view.
        if (tipText != null) {
            tipText.setVisibility(visablity);
        }
    }

    /**
     * 配置错误的可见性
     */
    public void setErrorVisibility(int visibility){
        if (errorText !=null) {
            errorText.setVisibility(visibility);
        }
    }



    /**
     * 重写dismiss事件，恢复背景颜色
     */
    @Override
    public void dismiss() {
        // Full alpha is restored only after the popup itself has been dismissed.
        super.dismiss();
        setBackgroundAlpha(activity, 1f);
    }

    @Override
    public void onClick(View v) {
        // Reports whatever has been typed with canResubmit false, then closes the window, which
        // also restores the background alpha.
        listener.onPasswordEntered(input, false);
        dismiss();
    }

}
