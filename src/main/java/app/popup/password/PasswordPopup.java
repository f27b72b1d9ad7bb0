/*
 * Builds a password entry popup from the dialog_message_pop layout. It holds a PswView for the
 * dots, a twelve-key GridView keypad, a cancel area and a forgot-password link, and dims the
 * activity while it is shown. The keypad's KeyItem list feeds both KeyboardAdapter, which draws
 * the keys, and PasswordKeyListener, which edits the shared password field and reports through
 * OnPasswordListener. reset clears the input. dismiss closes the popup and restores full window
 * opacity.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.view.passwordpop.view.PswView;

import java.util.ArrayList;
import java.util.List;

import app.ui.view.dialog.password.model.KeyItem;
import selbevia.obfuscator.StringDecoder;

public class PasswordPopup extends PopupWindow implements View.OnClickListener {
    public View contentView;
    public Activity activity;
    public PswView pswView;
    public LinearLayout cancelArea;
    /**
     * Shared input buffer that PasswordKeyListener appends to and trims and that reset clears. It
     * starts empty, so the first key gives a one-character string.
     */
    public String password = "";
    public OnPasswordListener listener;
    /**
     * The length at which a key press reports completed=true.
     */
    public int maxLength = 6;
    public TextView forgotText;

    public PasswordPopup(Activity mContext, OnPasswordListener listener) {
        new PopupDismissHandler(this);
        this.listener = listener;
        this.activity = mContext;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(StringDecoder.decode(new byte[] {}, ""));
        contentView = inflater.inflate(R.layout.dialog_message_pop, null);
        GridView keyboard = (GridView) contentView.findViewById(R.id.password_keyboard);
        pswView=contentView.findViewById(R.id.password_view);
        cancelArea = (LinearLayout) contentView.findViewById(R.id.cancel_area);
        forgotText = (TextView) contentView.findViewById(R.id.forgot_password);
        //点击取消
        cancelArea.setOnClickListener(new CheckoutClickListener(this));
        //忘记密码点击
        forgotText.setOnClickListener(new ForgotPasswordClickListener(this));

        // Twelve keys in grid order, three per row. The listeners treat index 9 as no action and
        // index 11 as delete, so reordering this array changes what those cells do.
        String[] keys = new String[]{
                StringDecoder.decode(new byte[]{}, ""),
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
                StringDecoder.decode(new byte[]{}, "")
        };

        // The same list goes to both the adapter and the listener, so a tapped position maps to
        // the item that was drawn there.
        List<KeyItem> listData = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            KeyItem item = new KeyItem();
            item.keyText = keys[i];
            listData.add(item);
        }

        KeyboardAdapter keyboardAdapter = new KeyboardAdapter(this,
                mContext, listData, R.layout.item_password_keyboard);
        keyboard.setAdapter(keyboardAdapter);
        keyboard.setOnItemClickListener(new PasswordKeyListener(this,this.pswView, listData));

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setAnimationStyle(R.style.Animation_CustomPopup);
        // Dims the activity to half opacity while the popup is up; dismiss sets it back to 1.
        setBackgroundAlpha(mContext, .5f);
    }

    /**
     * Writes the alpha into the activity window's attributes and adds FLAG_DIM_BEHIND. Later calls
     * change only the alpha; the flag is never cleared here.
     */
    public void setBackgroundAlpha(Activity activity, float value) {
        WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
        wl.alpha = value;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(wl);
    }

    public void reset() {
        // Empties the buffer, redraws the empty dots and reports an empty, incomplete password
        // before animating the dots view.
        if (password.length() > 0) {
            password = "";
        }
        pswView.setDatas(password);
        this.listener.onPasswordComplete(password, false);
        Animation b = AnimationUtils.loadAnimation(
                activity.getApplicationContext(),
                com.amap.api.navi.R.attr.amap_navi_color_bg_btn_emuNavi);
        pswView.startAnimation(b);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes the constructor's 0.5 dim once the window has closed.
        setBackgroundAlpha(activity, 1);
    }
    @Override
    public void onClick(View view) {
        // Reports the current buffer as incomplete, then dismisses, which also restores the
        // opacity.
        this.listener.onPasswordComplete(this.password, false);
        this.dismiss();
    }

    /**
     * Called after every edit; completed is true only when the length equals maxLength.
     */
    public interface OnPasswordListener {
        void onPasswordComplete(String password, boolean completed);
    }
}
