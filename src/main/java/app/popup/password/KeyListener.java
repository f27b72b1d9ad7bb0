/*
 * Grid click handler for PasswordPopupWindow's keypad. It edits the popup's shared input string
 * according to the tapped position, mirrors the result into the PswView, and reports every change
 * to the popup's listener with a flag for reaching maxLength.
 */
package app.popup.password;

import android.view.View;
import android.widget.AdapterView;

import com.mellavan.mssclient.view.passwordpop.view.PswView;

import java.util.List;

import app.common.util.CommonUtils;
import app.ui.view.dialog.password.model.KeyItem;

public class KeyListener implements AdapterView.OnItemClickListener {
    public final PasswordPopupWindow popup;
    public final List keys;
    public final PswView pswView;

    public KeyListener(final PasswordPopupWindow popup, final PswView pswView, final List keys){
        this.popup = popup;
        this.pswView = pswView;
        this.keys = keys;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions follow the twelve-item grid: 9 does nothing, 11 deletes, and every other
        // position appends that item's keyText.
        if(position == 9)
        {
            //空白键,不处理
        }
        else if(position == 11)
        {
            //deleteKey
            if(this.popup.input.length() > 0)
                this.popup.input = CommonUtils.substringToEnd(this.popup.input, 1,0);
            this.pswView.setDatas(this.popup.input);
            // A deletion always reports incomplete, and the listener is called without a null
            // check, so it must be set.
            this.popup.listener.onPasswordEntered(this.popup.input, false);
        }
        else
        {
            this.popup.input = this.popup.input + ((KeyItem)this.keys.get(position)).keyText;
            this.pswView.setDatas(this.popup.input);

            // The check is exact equality. With maxLength 6, "12345" plus one key gives length 6
            // and true, while a seventh key gives length 7 and false.
            if (this.popup.input.length() == this.popup.maxLength) {
                this.popup.listener.onPasswordEntered(this.popup.input, true);
            } else {
                this.popup.listener.onPasswordEntered(this.popup.input, false);
            }
        }
    }
}
