/*
 * Loads the cards bound to the user for the quick-pay checkout screen and writes the chosen card
 * into both the activity and its list adapter. After parsing, a retCode of 1 with a non-empty list
 * leads to a card being picked, the adapter being refreshed and queryCardBalance being called.
 * Every outcome then falls through to a final check that turns off adapter clicks when the
 * activity still holds no cards.
 */
package app.addoil.callbacks;

import android.widget.Toast;

import com.mellavan.mssclient.bean.BandedAddoilCardList;
import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import java.io.IOException;
import java.util.List;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;

import app.net.callback.ApiClient;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

/**
 * Handles the bound add-oil card list response — parses
 * {@code BandedAddoilCardList} and stores the card(s), selecting the default
 * card (or the first) and querying its balance. Without any card the adapter
 * is made non-clickable.
 */
public class BandedCardListCallback extends ApiClient.Callback {

    /**
     * Screen whose cardList, bandedCard and adapter fields this callback writes directly.
     */
    public final QuickPayCheckoutActivity activity;

    public BandedCardListCallback(QuickPayCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // Dialogs are dismissed first so that a progress dialog does not stay up after a network
        // error.
        activity.dismissDialogs();
        ConfigHolder.getInstance().v(StringDecoder.decode(new byte[]{},  ""), e.toString());
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String responseBody) {
        activity.dismissDialogs();
        ConfigHolder.getInstance().v(StringDecoder.decode(new byte[]{},  ""), responseBody);
        final BandedAddoilCardList bandedAddoilCardListResult = AppUtils.fromJson3(responseBody, BandedAddoilCardList.class);
        // A body that fails to parse skips every branch and goes straight to the empty-list check
        // below.
        if (null != bandedAddoilCardListResult) {
            if (bandedAddoilCardListResult.getRetCode() == 1) {

                List<BandedAddoilCardList.DataBean> cardList = bandedAddoilCardListResult.getData();
                if (cardList != null && cardList.size() > 0) {
                    activity.cardList = cardList;
                    // The first card with isdefault == 1 wins. For flags [0, 1, 1], index 1 is
                    // chosen and the loop stops.
                    for (int pos = 0; pos < activity.cardList.size(); pos++) {
                        if (activity.cardList.get(pos).getIsdefault() == 1) {
                            activity.bandedCard = activity.cardList.get(pos);
                            break;
                        }
                    }
                    // The fallback to index 0 runs only when bandedCard is still null. A card set
                    // by an earlier response is kept when no default is found.
                    if (activity.bandedCard == null) {
                        activity.bandedCard = activity.cardList.get(0);
                    }
                    activity.adapter.bandedCard = activity.bandedCard;
                    activity.adapter.notifyDataSetChanged();
                    // Called only after bandedCard and the adapter are updated, so the balance
                    // query runs with the chosen card already set.
                    activity.queryCardBalance();
                } else if (cardList != null) {
                    cardList.size();
                }
            } else {
                Toast.makeText(activity, (bandedAddoilCardListResult.getMsg()), Toast.LENGTH_SHORT).show();
            }
        }
        // This reads activity.cardList rather than the parsed list, so a non-empty list stored by
        // an earlier call leaves clicks enabled.
        if (activity.cardList == null || activity.cardList.size() <= 0) {
            activity.adapter.clickable = false;
            activity.adapter.notifyDataSetChanged();
        }
    }
}
