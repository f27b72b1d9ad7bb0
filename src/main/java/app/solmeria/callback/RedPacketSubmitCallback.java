/*
 * Listens for the same two dialog choices as the goods variant. A red packet click only reads the
 * ConfigHolder singleton and evaluates a decoder call, so it sends no request and changes no
 * activity state. A key selection submits a signed request from the activity's user id, station
 * code and member parameters, plus the swtid of the first list element.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

import java.util.List;
import java.util.Objects;

import app.shop.helper.DialogFactory;
import app.location.gps.ConfigHolder;

import selbevia.obfuscator.StringDecoder;

public class RedPacketSubmitCallback implements DialogFactory.SelectionListener {
    public final SolmeRiaActivity activity;
    public final List list;

    public RedPacketSubmitCallback(SolmeRiaActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onRedBagClick(DaoDianRedBean2.DaoDianRedBaoBean coupon) {
        // Log arguments are evaluated, nothing is written out
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        // If ConfigHolder.instance has not been set, this throws NullPointerException out of the
        // click handler.
        Objects.requireNonNull(config);
    }

    @Override
    public void onSelected(String key, int i) {
        String tag = SolmeRiaActivity.TAG;
        // Requires a non-empty list whose element 0 is a DaoDianRedListBean.
        activity.presenter.submitSignedRequest(
            activity.userIdInfo.getUserid(),
            activity.pullinInfo.getStncode(),
            ((DaoDianRedBean2.DaoDianRedListBean) list.get(0)).getSwtid(),
            key,
            activity.memParam
        );
    }
}
