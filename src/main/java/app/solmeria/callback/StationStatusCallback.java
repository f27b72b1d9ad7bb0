/*
 * Handles the station status response for the SolmeRiaActivity host. A non-200 code closes the
 * dialogs and shows the server message in a toast; a network failure does the same with the
 * exception message. With code 200, the host's fromType picks which status field is checked: 1
 * reads the dc fields and 2 reads the dt fields. A zero status shows that message in a dialog.
 * Otherwise the activity's one-shot pending and hasData flags decide whether to open the
 * fill-order screen and whether to refresh the cart. For any other fromType only the dialogs are
 * closed.
 */
package app.solmeria.callback;

import android.widget.Toast;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.StationWenAnBean;
import com.mellavan.mssclient.solmeria.bean.StnStatusBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import app.client.core.station.event.FromTypeEvent;
import app.common.ui.BaseMvpActivity;
import app.net.callback2.HttpClient;
import app.shop.helper.DialogFactory;
import app.location.gps.SharedPrefsHelper;
import app.json.JsonUtils.ResponseParser;

import selbevia.obfuscator.StringDecoder;

public class StationStatusCallback extends HttpClient.ResultCallback {
    public final RalsaRaRequester requester;

    public StationStatusCallback(RalsaRaRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // log tag and message are evaluated, nothing is written
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        RalsaRaView host = requester.host;
        // A failure after the host has gone does nothing.
        if (host != null) {
            ((BaseMvpActivity) host).dismissDialogs();
            SolmeRiaActivity activity = (SolmeRiaActivity) requester.host;
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(String response) {
        // log tag is evaluated, nothing is written
        StringDecoder.decode(new byte[]{}, "");
        StnStatusBean bean = ResponseParser.parse(response, StnStatusBean.class);
        // The code 200 check runs before the host check, so the response is parsed and tested even
        // when no screen remains.
        if (bean.getCode() == 200) {
            RalsaRaView host = requester.host;
            if (host != null) {
                ((BaseMvpActivity) host).dismissDialogs();
                StnStatusBean.StnStatusItemBean data = bean.getData();

                SolmeRiaActivity activity = (SolmeRiaActivity) requester.host;

                if (data != null) {
                    int fromType = activity.fromType;
                    // Example: fromType 1 with dcstatus 0 shows dcmsg with a
                    // RalsaRaDismissListener and stops there; any other dcstatus carries on to the
                    // flag handling below.
                    if (fromType == 1) {
                        if (data.getDcstatus() == 0) {
                            DialogFactory.showMessageDialog(activity, data.getDcmsg(), new RalsaRaDismissListener(activity));
                        } else {
                            // pending is cleared before the fill-order screen opens, so a later
                            // status response does not open it a second time.
                            if (activity.pending) {
                                activity.pending = false;
                                activity.openShopFillOrder(activity.selectedGoods);
                            }
                            // hasData is also one-shot. It is cleared before the cart label, the
                            // cart view and the from-type broadcast are refreshed.
                            if (activity.hasData) {
                                activity.hasData = false;
                                List<StationWenAnBean.StationWenAnItemBean> stationWenAnList = activity.stationWenAnList;
                                if (stationWenAnList != null && stationWenAnList.size() > 0) {
                                    // Each list item whose button matches the decoded value sets
                                    // the same label text again, so one match or several give the
                                    // same result.
                                    for (int j = 0; j < activity.stationWenAnList.size(); j++) {
                                        if (activity.stationWenAnList.get(j).getButton().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                            activity.cartCountLabel.setText(StringDecoder.decode(new byte[]{}, ""));
                                        }
                                    }
                                }
                                activity.updateCartView(activity.selectedGoods);

                                // The broadcast happens only when pullinInfo is present. The
                                // chosen type is saved to preferences first, then FromTypeEvent
                                // with code 409 goes out on the default EventBus.
                                if (activity.pullinInfo != null) {
                                    activity.fromType = 1;
                                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.fromType);
                                    FromTypeEvent fromTypeEvent = new FromTypeEvent();
                                    fromTypeEvent.code = 409;
                                    fromTypeEvent.fromType = activity.fromType;
                                    EventBus.getDefault().post(fromTypeEvent);
                                }
                            }
                        }
                    } else if (fromType == 2) {
                        // Same flow as the fromType 1 branch, but it reads the dt fields and uses
                        // ConfirmDismissListener for the blocking message.
                        if (data.getDtstatus() == 0) {
                            DialogFactory.showMessageDialog(activity, data.getDtmsg(), new ConfirmDismissListener(activity));
                        } else {
                            if (activity.pending) {
                                activity.pending = false;
                                activity.openShopFillOrder(activity.selectedGoods);
                            }
                            if (activity.hasData) {
                                activity.hasData = false;
                                List<StationWenAnBean.StationWenAnItemBean> stationWenAnList = activity.stationWenAnList;
                                if (stationWenAnList != null && stationWenAnList.size() > 0) {
                                    for (int j = 0; j < activity.stationWenAnList.size(); j++) {
                                        if (activity.stationWenAnList.get(j).getButton().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                            activity.cartCountLabel.setText(StringDecoder.decode(new byte[]{}, ""));
                                        }
                                    }
                                }
                                activity.updateCartView(activity.selectedGoods);

                                // Saves and broadcasts type 2 under the same preference key and
                                // event code 409 as type 1.
                                if (activity.pullinInfo != null) {
                                    activity.fromType = 2;
                                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.fromType);
                                    FromTypeEvent fromTypeEvent = new FromTypeEvent();
                                    fromTypeEvent.code = 409;
                                    fromTypeEvent.fromType = activity.fromType;
                                    EventBus.getDefault().post(fromTypeEvent);
                                }
                            }
                        }
                    }

                }
            }

        } else {
            // For a non-200 code the server's message is shown as a toast after the dialogs are
            // closed.
            RalsaRaView host = requester.host;
            if (host != null) {
                ((BaseMvpActivity) host).dismissDialogs();
                SolmeRiaActivity activity = (SolmeRiaActivity) requester.host;
                Toast.makeText(activity, bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
