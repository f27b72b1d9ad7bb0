/*
 * Keypad click handler for PasswordPopup. It grows or trims the popup's password field according
 * to the tapped grid position, redraws the PswView dots, and calls onPasswordComplete after every
 * edit, passing true only when the length reaches maxLength.
 */
package app.popup.password;

import android.view.View;
import android.widget.AdapterView;

import com.mellavan.mssclient.view.passwordpop.view.PswView;

import java.util.List;

import app.common.util.CommonUtils;
import app.ui.view.dialog.password.model.KeyItem;

/**
 * //密码键盘输入监听
 */

public class PasswordKeyListener implements AdapterView.OnItemClickListener {
    public final PasswordPopup popup;
    public final List keys;
    public final PswView pswView;

    public PasswordKeyListener(final PasswordPopup popup, final PswView pswView, final List keys){
        this.popup = popup;
        this.pswView = pswView;
        this.keys = keys;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Index 9 is the blank key and index 11 is delete. Any other index appends that KeyItem's
        // text, so the keys list must line up with the grid.
        if(position == 9)
        {
            //空白键,不处理
        }
        else if(position == 11)
        {
            //deleteKey
            if(this.popup.password.length() > 0)
                this.popup.password = CommonUtils.substringToEnd(this.popup.password, 1,0);
            this.pswView.setDatas(this.popup.password);
            // After a deletion completed is always false, and the listener must be non-null
            // because it is called unchecked.
            this.popup.listener.onPasswordComplete(this.popup.password, false);
        }
        else
        {
            this.popup.password = this.popup.password + ((KeyItem)this.keys.get(position)).keyText;
            this.pswView.setDatas(this.popup.password);

            // Only an exact match reports true. At maxLength 6, "12345" plus "7" gives true; any
            // further key makes the length 7 and reports false.
            if (this.popup.password.length() == this.popup.maxLength) {
                this.popup.listener.onPasswordComplete(this.popup.password, true);
            } else {
                this.popup.listener.onPasswordComplete(this.popup.password, false);
            }
        }
    }
}
