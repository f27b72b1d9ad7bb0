/*
 * Handles the reply that supplies the coupon list address for a PagedListFragment that has none
 * yet. On status 1 the data field goes through ByteMapDecoder and then Base64, the text becomes
 * the fragment's url, and requestPage fetches the current page. Other statuses show the server
 * message, and a network failure ends whichever refresh or load-more gesture is pending.
 */
package app.ewallet.callback;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import com.mellavan.mssclient.bean.BaseResultInfo;

import java.io.IOException;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ByteMapDecoder;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class BaseInfoCallback extends ApiClient.Callback {
    public final PagedListFragment fragment;

    public BaseInfoCallback(PagedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        if (fragment.loadMode == 1) {
            fragment.refreshLayout.finishRefresh();
        } else if (fragment.loadMode == 2) {
            // RefreshHandler already advanced page for load more, so the failed page is taken
            // back: page 3 returns to 2, and the next pull asks for 3 again.
            fragment.page--;
            fragment.refreshLayout.finishLoadMore();
        }
        Toast.makeText(fragment.getContext(), e.toString(), 0).show();
    }

    @Override
    public void onSuccess(String body) {
        BaseResultInfo result = AppUtils.fromJson(body, BaseResultInfo.class);
        if (result != null) {
            if (result.getStatus() == 1) {
                // The ByteMapDecoder output is itself Base64 text, and the decoded bytes become
                // the address string.
                byte[] de = Base64.decode(ByteMapDecoder.decode(result.getData()).getBytes(), 0);
                ConfigHolder holder = ConfigHolder.instance;
                StringDecoder.decode(new byte[0], "");
                StringDecoder.decode(new byte[0], "");
                new String(de);
                Objects.requireNonNull(holder);
                // Once url is set, later loadData calls skip this lookup and go straight to
                // requestPage.
                fragment.url = new String(de);
                fragment.requestPage();
                return;
            }
            Toast.makeText(fragment.getContext(), result.getMessage(), 0).show();
            return;
        }
        // Reached only when the body does not parse into BaseResultInfo.
        Context context = fragment.getContext();
        CommonUtils.showToast(new byte[0], "", context, 0);
    }
}
