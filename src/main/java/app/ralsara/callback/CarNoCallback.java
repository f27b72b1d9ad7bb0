/*
 * Handles the response that lists car numbers. The JSON body is parsed into a result object, and
 * its data is parsed as a list of car-number records using the CarNoListType token. The car-number
 * strings are then passed to the presenter's view through showCarNos.
 */
package app.ralsara.callback;

import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class CarNoCallback extends ApiClient.Callback {

    public final StationPresenter view;

    public CarNoCallback(StationPresenter view) {
        this.view = view;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
    }

    @Override
    public void onSuccess(String response) {
        StringDecoder.decode(new byte[]{}, "");
        RequestResultInfo resultInfo = AppUtils.fromJson3(response, RequestResultInfo.class);
        if (resultInfo != null) {
            // Only a code equal to the StringDecoder.decode value counts as success. Any other
            // code sends null to showCarNos, while a null parse result or a null list sends
            // nothing. The car numbers keep the order of their records.
            if (resultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                List<MyCarNoInfo> carNos = AppUtils.fromJsonList(resultInfo.getData(), new CarNoListType(this).getType());
                if (carNos != null) {
                    ArrayList<String> strings = new ArrayList<>();
                    for (int i = 0; i < carNos.size(); i++) {
                        String carNum = carNos.get(i).getCarNum();
                        strings.add(carNum);
                    }
                    view.view.showCarNos(strings);
                }
            } else {
                view.view.showCarNos(null);
            }
        }
    }
}
