package app.ewallet.callback;

import android.graphics.Rect;
import android.view.Gravity;
import android.widget.TextView;

import app.popup.password.PasswordPopupWindow;

import com.mellavan.mssclient.bean.ProvinceInfo;
import com.mellavan.mssclient.ewallet.ChangeOpenprvActivity;

import ui.picker.view.dialog.ListPickerDialog;

import selbevia.obfuscator.StringDecoder;

/**
 * Selection callback for the province list in ChangeOpenprvActivity.
 * Stores the selected province and shows a PasswordPopupWindow for it.
 */
public class ProvinceSelectHandler implements ListPickerDialog.OnItemPickListener {

    /** Reference to the hosting activity. */
    public final ChangeOpenprvActivity activity;

    public ProvinceSelectHandler(ChangeOpenprvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPicked(int position, Object item) {
        ProvinceInfo provinceInfo = (ProvinceInfo) item;

        activity.provinceInfo = provinceInfo;

        final PasswordPopupWindow popup = new PasswordPopupWindow(
                activity,
                new ChangeOpenprvDialogListener(activity));
        activity.passwordPopupWindow = popup;

        // Show the selected province name in the popup's header
        String provinceName = StringDecoder.decode(new byte[]{}, "") + activity.provinceInfo.getOrgName();
        TextView errorText = popup.errorText;
        if (errorText != null) {
            errorText.setText(provinceName);
        }

        // Position the popup at the bottom of the visible display frame
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        activity.passwordPopupWindow.showAtLocation(
                activity.getWindow().getDecorView(),
                Gravity.BOTTOM,
                0,
                screenHeight - frame.bottom);
    }
}
