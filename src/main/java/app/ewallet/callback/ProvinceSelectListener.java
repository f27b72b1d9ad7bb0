/*
 * Takes the item picked in a list picker on the phone-code login screen, stores it as the
 * activity's selected province and shows its toString() text in the phone label.
 */
package app.ewallet.callback;

import app.location.gps.ConfigHolder;

import com.mellavan.mssclient.bean.ProvinceInfo;
import com.mellavan.mssclient.ewallet.PhoneCodeLoginActivity;

import java.util.Objects;

import ui.picker.view.dialog.ListPickerDialog;
import selbevia.obfuscator.StringDecoder;

public class ProvinceSelectListener implements ListPickerDialog.OnItemPickListener {
    public final PhoneCodeLoginActivity activity;

    public ProvinceSelectListener(PhoneCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPicked(int selectedIndex, Object item) {
        // The cast requires the picker to have been built over ProvinceInfo items, and any other
        // item type throws ClassCastException.
        ProvinceInfo selectedProvince = (ProvinceInfo) item;
        activity.selectedProvince = selectedProvince;
        activity.phoneLabel.setText(selectedProvince.toString());
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        selectedProvince.toString();
        Objects.requireNonNull(holder);
    }
}
