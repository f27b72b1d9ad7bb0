package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.ewallet.EWalletMainActivity.CarNoHandler;

import java.util.List;

public class CarNoListType extends TypeToken<List<MyCarNoInfo>> {
    public CarNoListType(CarNoHandler carNoHandler) {
    }
}
