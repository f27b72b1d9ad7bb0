/*
 * Fills the question area of the RalsaRaFragment held as the presenter's view from the parsed
 * StationWenAnBean. On success, loading is hidden, bottomLayout is made visible and the data is
 * stored as questions. When there are at least two items, button names and titles are copied onto
 * the two tab buttons. On failure, loading is only hidden, and only while the view is still set.
 */
package app.ralsara.presenter;

import android.view.View;

import com.mellavan.mssclient.solmeria.bean.StationWenAnBean;

import java.io.IOException;
import java.util.Objects;

import app.location.gps.ConfigHolder;
import app.common.ui.BaseFragment;
import app.net.callback2.HttpClient;
import app.ralsara.view.RalsaRaFragment;
import app.json.JsonUtils.ResponseParser;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class StationWenAnCallback extends HttpClient.ResultCallback {

    /**
     * Read at callback time; a null view means neither handler touches the UI.
     */
    public final StationPresenter holder;

    public StationWenAnCallback(StationPresenter presenter) {
        this.holder = presenter;
    }


    @Override
    public void onFailure(HttpCall call, IOException e) {
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        Objects.requireNonNull(config);
        if (holder.view != null) {
            ((BaseFragment) holder.view).hideLoading();
        }
    }

    @Override
    public void onSuccess(String json) {
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);
        StationWenAnBean bean = ResponseParser.fromJson(json, StationWenAnBean.class);
        if (holder.view != null) {
            ((BaseFragment) holder.view).hideLoading();
            RalsaRaFragment fragment = (RalsaRaFragment) holder.view;
            fragment.bottomLayout.setVisibility(View.VISIBLE);
            // A null bean still leaves bottomLayout visible, but questions keeps its old list.
            if (bean != null) {
                fragment.questions = bean.getData();
                // With zero or one item, questions is still replaced but no button or title text
                // changes.
                if (fragment.questions != null && fragment.questions.size() >= 2) {
                    for (int i = 0; i < fragment.questions.size(); i++) {
                        StationWenAnBean.StationWenAnItemBean itemBean = fragment.questions.get(i);
                        // getButton() must not be null, because equals is called on it. Items
                        // matching neither StringDecoder result are skipped, and a later match
                        // overwrites an earlier one's text.
                        if (itemBean.getButton().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            fragment.btnFirstTab.setText(itemBean.getButtonName());
                            fragment.tvTitle.setText(itemBean.getMainTitle());
                            fragment.tvSecondStatus.setText(itemBean.getSubTitle());
                        } else if (itemBean.getButton().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            fragment.btnSecondTab.setText(itemBean.getButtonName());
                        }
                    }
                }

            }
        }

    }

}
