/*
 * Handles the station status reply and decides whether the store screen may go on. With sourceType
 * 1 it checks dcstatus, and with sourceType 2 it checks dtstatus. A status of 0 shows the matching
 * message in a dialog: sourceType 1 uses SecondModeDismissListener and sourceType 2 uses
 * FirstModeDismissListener. Any other status opens the fill-order screen if RefreshClickListener
 * left pendingRefresh set. Then, while isHaveWenAn is set, it relabels the charge button, updates
 * the cart summary, saves sourceType and posts a GoodsData2 event. Dialogs are dismissed on
 * failure and on every reply while the holder still has a view.
 */
package app.petrol.station.callback;

import com.mellavan.mssclient.solmeria.bean.StnStatusBean;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.io.IOException;
import java.util.Objects;

import app.common.model.GoodsData2;
import app.common.ui.BaseMvpActivity;
import app.json.JsonUtils.ResponseParser;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.net.callback2.HttpClient;
import app.shop.helper.DialogFactory;
import events.bus.core.EventDispatcher;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

/**
 * 网站状态 结果回调
 */
public class StationStatusCallback extends HttpClient.ResultCallback {

    public final StoreActivityHolder holder;

    public StationStatusCallback(StoreActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall p1, IOException e) {
        // 失败了.
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decodeString(new byte[]{}, "");
        e.getMessage();
        Objects.requireNonNull(logger);
        // A network failure only dismisses dialogs; pendingRefresh and isHaveWenAn keep their
        // values.
        if (this.holder.view != null) {
            ((BaseMvpActivity) this.holder.view).dismissDialogs();

            e.getMessage();
            PetroltationStoreActivity activity = (PetroltationStoreActivity) this.holder.view;
            Objects.requireNonNull(activity);
        }
    }

    @Override
    public void onSuccess(String response) {
        // 成功的回调
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decodeString(new byte[]{}, "");
        Objects.requireNonNull(logger);
        StnStatusBean bean = ResponseParser.parseJson(response, StnStatusBean.class);
        // Only code 200 counts as success; any other code dismisses the dialogs in the else branch
        // and nothing more.
        if (bean.getCode() == 200) {
            // 请求成功, 获取数据项.
            if (this.holder.view != null) {
                ((BaseMvpActivity) this.holder.view).dismissDialogs();

                PetroltationStoreActivity activity = (PetroltationStoreActivity) this.holder.view;
                StnStatusBean.StnStatusItemBean statusBean = bean.getData();

                Objects.requireNonNull(activity);

                if (statusBean != null) {
                    // A sourceType other than 1 or 2 matches neither branch, so only the dialogs
                    // are dismissed.
                    if (activity.sourceType == 1) {
                        // A dcstatus of 0 blocks the flow by showing dcmsg, and pendingRefresh
                        // stays set, so a later reply with a nonzero status still opens the order.
                        if (statusBean.getDcstatus() == 0) {
                            DialogFactory.showMessageDialog(activity, statusBean.getDcmsg(), new SecondModeDismissListener(activity));
                        } else {
                            if (activity.pendingRefresh) {
                                // The flag is cleared before openFillOrder, so one refresh click
                                // opens the order screen at most once even if more status replies
                                // arrive.
                                activity.pendingRefresh = false;
                                activity.openFillOrder(activity.carList);
                            }

                            // isHaveWenAn is cleared on first use, so the relabel, summary update
                            // and event below run once for each time the flag is set.
                            if (activity.isHaveWenAn) {
                                activity.isHaveWenAn = false;
                                if (activity.wenAnItems != null && activity.wenAnItems.size() > 0) {
                                    // 设置按钮文字.
                                    for (int i = 0; i < activity.wenAnItems.size(); ++i) {
                                        // Several matching items all set the same text, so the
                                        // result equals a single match; with no match the button
                                        // text is left as it was.
                                        if (activity.wenAnItems.get(i).getButton().equals(StringDecoder.decodeString(new byte[]{}, ""))) {
                                            activity.charge_butn.setText(StringDecoder.decodeString(new byte[]{}, ""));
                                        }
                                    }
                                }

                                activity.updateCartSummary(activity.carList);

                                if (activity.addOilPullinInfo != null) {
                                    activity.sourceType = 1;
                                    // Assigning 1 inside the branch for sourceType 1 keeps the
                                    // value; the value is then saved to shared preferences and
                                    // sent as the event's page.
                                    SharedPrefsHelper.put(StringDecoder.decodeString(new byte[]{}, ""), activity.sourceType);
                                    GoodsData2 eventGoods = new GoodsData2();
                                    eventGoods.code = 409;
                                    eventGoods.page = activity.sourceType;
                                    // Subscribers receive an event with code 409 and page equal to
                                    // the current sourceType.
                                    EventDispatcher.getInstance().post(eventGoods);
                                }
                            }
                        }
                    } else if (activity.sourceType == 2) {
                        // Same flow as the sourceType 1 branch, but checked with dtstatus and
                        // dtmsg, using FirstModeDismissListener and saving the value 2.
                        if (statusBean.getDtstatus() == 0) {
                            DialogFactory.showMessageDialog(activity, statusBean.getDtmsg(), new FirstModeDismissListener(activity));
                        } else {
                            if (activity.pendingRefresh) {
                                activity.pendingRefresh = false;
                                activity.openFillOrder(activity.carList);
                            }

                            if (activity.isHaveWenAn) {
                                activity.isHaveWenAn = false;
                                if (activity.wenAnItems != null && activity.wenAnItems.size() > 0) {
                                    // 设置按钮文字.
                                    for (int i = 0; i < activity.wenAnItems.size(); ++i) {
                                        if (activity.wenAnItems.get(i).getButton().equals(StringDecoder.decodeString(new byte[]{}, ""))) {
                                            activity.charge_butn.setText(StringDecoder.decodeString(new byte[]{}, ""));
                                        }
                                    }
                                }

                                activity.updateCartSummary(activity.carList);

                                if (activity.addOilPullinInfo != null) {
                                    activity.sourceType = 2;
                                    SharedPrefsHelper.put(StringDecoder.decodeString(new byte[]{}, ""), activity.sourceType);
                                    GoodsData2 eventGoods = new GoodsData2();
                                    eventGoods.code = 409;
                                    eventGoods.page = activity.sourceType;
                                    EventDispatcher.getInstance().post(eventGoods);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // 请求失败
            if (this.holder.view != null) {
                ((BaseMvpActivity) this.holder.view).dismissDialogs();

                bean.getMessage();
                PetroltationStoreActivity activity = (PetroltationStoreActivity) this.holder.view;

                Objects.requireNonNull(activity);
            }
        }
    }
}
