/*
 * Handles the reply to a network request for the achievements screen. A failure shows the
 * exception text in a short toast. A success body is parsed into GetDzqbClassifyRecommend, and its
 * six totals are copied into the screen's text views.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.GetDzqbClassifyRecommend;
import com.mellavan.mssclient.ewallet.MyAchievementsActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class AchievementsCallback extends ApiClient.Callback {

    public final MyAchievementsActivity activity;

    public AchievementsCallback(MyAchievementsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String result) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        // fromJson3 may return null; that case, a retCode other than 1, or missing data all leave
        // the views unchanged.
        GetDzqbClassifyRecommend mbaseModel = AppUtils.fromJson3(result, GetDzqbClassifyRecommend.class);
        if (mbaseModel != null) {
            int i = mbaseModel.getRetCode();
            if (i == 1) {
                GetDzqbClassifyRecommend.DataBean data = mbaseModel.getData();
                if (data != null) {
                    // Concatenating with an empty string turns each number into text; the three
                    // yesterday values fill the first three views and the three accumulated values
                    // fill the last three.
                    activity.tvAccountTitle.setText(data.getYesterdayTotal() + "");
                    activity.tvRecommendCount.setText(data.getYesterdayTotalBs() + "");
                    activity.tvRecommendAmount.setText(data.getYesterdayTotalYs() + "");
                    activity.tvTotalAmount.setText(data.getAccumulativeTotal() + "");
                    activity.tvRecommendHint.setText(data.getAccumulativeTotalBs() + "");
                    activity.tvRecommendLabel.setText(data.getAccumulativeTotalWs() + "");
                }
            }
        }
    }
}
