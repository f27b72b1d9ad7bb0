package app.addoil.callbacks;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyAccountInfo;

import java.util.List;

/** Type token for the {@code List<MyAccountInfo>} response. */
public class MyAccountInfoListToken2 extends TypeToken<List<MyAccountInfo>> {
    public MyAccountInfoListToken2(CheckoutAccountCallback callback) {}
}
