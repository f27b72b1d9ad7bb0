/*
 * Handles the HTTP response for SolmeRiaActivity's title data. On failure it dismisses the
 * activity's dialogs and shows the exception text in a toast. On success it parses a
 * NewDaoZITiBean, shows its title in titleView7 and walks the titleArr entries, comparing each
 * entry's type to a decoded key.
 */
package app.solmeria.callback;

import android.widget.Toast;

import app.json.JsonUtils;
import app.net.callback2.HttpClient;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.NewDaoZITiBean;

import http.HttpCall;

import java.io.IOException;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class DaoZiResponseCallback extends HttpClient.ResultCallback {
    private final SolmeRiaActivity activity;

    public DaoZiResponseCallback(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String response) {
        StringDecoder.decode(new byte[]{}, "");
        // When parse yields null, nothing on screen is updated.
        NewDaoZITiBean bean = JsonUtils.ResponseParser.parse(response, NewDaoZITiBean.class);
        if (bean != null) {
            // A missing title leaves the existing text of titleView7 in place.
            if (bean.getTitle() != null) {
                activity.titleView7.setText(bean.getTitle());
            }

            List<NewDaoZITiBean.TitleArr> list = bean.getTitleArr();
            if (list != null && list.size() > 0) {
                // The list is fetched again through getTitleArr() on each pass, and each entry's
                // getType() must be non-null because equals is called on it.
                for (int i = 0; i < bean.getTitleArr().size(); i++) {
                    if (bean.getTitleArr().get(i).getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        bean.getTitleArr().get(i).getUrl();
                        String value = SolmeRiaActivity.intentKey;
                    }
                }
            }
        }
    }
}
