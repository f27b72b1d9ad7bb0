/*
 * Fills the owned card screen from a card list response and drops cards the activity already
 * holds. Both callbacks first dismiss the activity's dialogs, and a network failure shows the
 * exception text as a toast. With retCode 1, onSuccess either passes the remaining cards to the
 * adapter and shows the text view and confirm button, or, when card_num is zero or less, installs
 * an inflated empty view and hides both. Any other retCode shows the server message, and an
 * unparseable body shows nothing.
 */
package app.ewallet.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mellavan.mssclient.bean.AddoilCardInfoNew;
import com.mellavan.mssclient.bean.BaseAddoilCardInfo;
import com.mellavan.mssclient.ewallet.OwnedAddOilCardActivity;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.base.adapter.BaseItemAdapter;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class OwnedAddOilCardCallback extends ApiClient.Callback {

    public final OwnedAddOilCardActivity activity;

    public OwnedAddOilCardCallback(OwnedAddOilCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(config);
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissDialogs();
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);
        BaseAddoilCardInfo info = AppUtils.fromJson3(result, BaseAddoilCardInfo.class);
        if (info != null) {
            if (info.getRetCode() == 1) {
                if (info.getCard_num() > 0) {
                    activity.emptyTextView.setVisibility(View.VISIBLE);
                    activity.confirmButton.setVisibility(View.VISIBLE);
                    OwnedAddOilCardActivity owned = activity;
                    Objects.requireNonNull(owned);
                    List<AddoilCardInfoNew> list = info.getData();
                    // If the data list is null or empty, the views are still made visible but the
                    // adapter keeps whatever data it already had.
                    if (list != null && list.size() > 0) {
                        // leave out cards that are already in the activity's card list
                        if (owned.cardList != null && owned.cardList.size() > 0) {
                            // Each owned card removes at most one entry from the response list
                            // itself, the first one with the same card number. For example, owned
                            // [A, B] and response [A, C, B] leave [C], while owned [A] and
                            // response [A, A] still leave [A].
                            for (int i = 0; i < owned.cardList.size(); i++) {
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).getCard_no().equals(owned.cardList.get(i).getCardno())) {
                                        list.remove(j);
                                        break;
                                    }
                                }
                            }
                        }
                        owned.adapter.setData(list);
                    }
                } else {
                    BaseItemAdapter adapter = activity.adapter;
                    ViewGroup recyclerView = activity.recyclerView;
                    Objects.requireNonNull(adapter);
                    // The layout resource is inflated against the recycler view without attaching
                    // it, so the adapter can host it as its empty view.
                    adapter.setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(2131493030, recyclerView, false));
                    activity.emptyTextView.setVisibility(View.GONE);
                    activity.confirmButton.setVisibility(View.GONE);
                }
            } else {
                Toast toast = Toast.makeText(activity, info.getMsg(), Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }
}
