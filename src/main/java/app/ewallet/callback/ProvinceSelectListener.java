package app.ewallet.callback;

import app.location.gps.ConfigHolder;

import com.mellavan.mssclient.bean.ProvinceInfo;
import com.mellavan.mssclient.ewallet.PhoneCodeLoginActivity;

import java.util.Objects;

import o00000Oo.OooO0Oo.OooO00o.OooO00o.o0OoOo0;
import selbevia.obfuscator.StringDecoder;

public class ProvinceSelectListener implements o0OoOo0.OooO00o {
    public final PhoneCodeLoginActivity activity;

    public ProvinceSelectListener(PhoneCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OooO00o(int selectedIndex, Object item) {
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
