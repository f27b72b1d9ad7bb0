/*
 * Loads the heading data for the store screen and writes its title into the activity's title view.
 * A failed request clears the loading indicator and shows the exception in a toast. A successful
 * one parses the response into a title bean, then goes through the bean's title array comparing
 * each type.
 */
package app.petrol.station.callback;

import android.widget.Toast;

import app.net.callback2.HttpClient;
import app.json.JsonUtils.ResponseParser;

import com.mellavan.mssclient.solmeria.bean.NewDaoZITiBean;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.io.IOException;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class DaoZiTitleCallback extends HttpClient.ResultCallback {
    public final PetroltationStoreActivity activity;

    public DaoZiTitleCallback(PetroltationStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.hideLoading();
        // The toast shows the exception's toString text, which holds the class name and message.
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String result) {
        StringDecoder.decode(new byte[]{}, "");
        NewDaoZITiBean bean =
                ResponseParser.parseObject(result, NewDaoZITiBean.class);
        // A response that does not parse leaves the screen unchanged.
        if (bean != null) {
            // A null title keeps whatever text the title view already holds.
            if (bean.getTitle() != null) {
                activity.titletext.setText(bean.getTitle());
            }
            // A null or empty title array skips the loop.
            if (bean.getTitleArr() != null && bean.getTitleArr().size() > 0) {
                for (int i = 0; i < bean.getTitleArr().size(); i++) {
                    ((NewDaoZITiBean.TitleArr) bean.getTitleArr().get(i)).getType()
                            .equals(StringDecoder.decode(new byte[]{}, ""));
                    ((NewDaoZITiBean.TitleArr) bean.getTitleArr().get(i)).getType()
                            .equals(StringDecoder.decode(new byte[]{}, ""));
                }
            }
        }
    }
}
