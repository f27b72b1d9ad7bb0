/*
 * Shows the user's cards in a vertical list and lets the user act on each card. Every onResume
 * calls loadCardList, which posts signed parameters to CARD_LIST_URL and replaces the adapter's
 * data with the parsed result. An extra row built in initData opens OwnedAddOilCardActivity and
 * passes it the current list. Tapping a card opens a bottom dialog whose clicks go to
 * CardListItemClickListener. Two static helpers, which take the activity as a parameter, build a
 * two-button confirmation dialog and post a card operation to CARD_OPERATE_URL, whose response
 * AddCardCallback handles.
 */
package com.mellavan.mssclient.ewallet;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.BandedAddoilCardList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ewallet.ui.AppUtils;
import app.ui.adapter.BandedAddoilCardAdapter;
import app.dialog.BaseActivity;
import app.config.values.StringConstants;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogHandle;
import app.client.core.dialog.DialogViewWrapper;
import app.ewallet.callback.AddCardCallback;
import app.ewallet.callback.CardListItemClickListener;
import app.ewallet.callback.DialogOptionListener;
import app.ewallet.callback.DismissDialogClickListener;
import app.net.callback.ApiClient;
import app.json.JsonUtils;
import app.json.JsonUtils.ParamMap;
import app.base.adapter.BaseItemAdapter;
import app.common.util.CommonUtils;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class BandedAddoilCardActivity extends BaseActivity {
    /**
     * Used by submitBandCard as the second value when isBandingop is 1, and as the value of its
     * last parameter on every call.
     */
    public static final int defaultIndex = 0;
    public RecyclerView recyclerView;
    /**
     * Shared by initData, the click handlers and the loadCardList callback; its dataList is what
     * the extra row hands on and what item clicks index into.
     */
    public BandedAddoilCardAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addoil_card;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_drawer);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BandedAddoilCardAdapter();
        recyclerView.setAdapter(adapter);

        // Passing recyclerView as parent with attachToRoot false lets the row's layout params
        // resolve without attaching it, since it is added to the footer container below.
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_header_add_oil_card, recyclerView, false);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BandedAddoilCardActivity.this, OwnedAddOilCardActivity.class);
                // The cast requires dataList to be an ArrayList, because
                // putParcelableArrayListExtra accepts only that type; loadCardList keeps this true
                // even for an empty result.
                ArrayList<BandedAddoilCardList.DataBean> currentList = (ArrayList<BandedAddoilCardList.DataBean>) adapter.dataList;
                intent.putParcelableArrayListExtra(StringDecoder.decode(new byte[]{}, ""), currentList);
                startActivity(intent);
            }
        });

        // Append the view to the adapter's footer layout and notify the inserted position
        BandedAddoilCardAdapter footerAdapter = adapter;
        // The container is created lazily on first use, with -1 (match parent) width and -2 (wrap
        // content) height so it spans the list.
        if (footerAdapter.footerLayout == null) {
            footerAdapter.footerLayout = new LinearLayout(headerView.getContext());
            footerAdapter.footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerAdapter.footerLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
        int childCount = footerAdapter.footerLayout.getChildCount();
        // Inserting at the current child count appends the view after any existing footer views.
        footerAdapter.footerLayout.addView(headerView, childCount);
        // The adapter gains a footer row only when the container goes from zero to one child, so
        // only then is an insertion announced; further views just grow that row.
        if (footerAdapter.footerLayout.getChildCount() == 1) {
            int position = 1;
            // When the empty view is showing, the footer sits at position 1, or at 2 if the header
            // is also shown alongside it; it gets -1 when the footer is hidden with the empty
            // view. Otherwise it follows all data rows, e.g. 3 cards plus 1 header gives position
            // 4.
            if (footerAdapter.getEmptyViewCount() == 1) {
                if (footerAdapter.headAndEmptyEnable && footerAdapter.getHeaderLayoutCount() != 0) {
                    position = 2;
                }
                if (!footerAdapter.footAndEmptyEnable) {
                    position = -1;
                }
            } else {
                int headerCount = footerAdapter.getHeaderLayoutCount();
                position = footerAdapter.dataList.size() + headerCount;
            }
            if (position != -1) {
                footerAdapter.notifyItemInserted(position);
            }
        }

        adapter.onItemClickListener = new BaseItemAdapter.ItemClickCallback() {
            @Override
            public void onItemClick(BaseItemAdapter baseAdapter, View view, int i) {
                // i is used directly as the index into dataList.
                BandedAddoilCardList.DataBean data = (BandedAddoilCardList.DataBean) baseAdapter.dataList.get(i);

                DialogBuilder ooo = new DialogBuilder(BandedAddoilCardActivity.this);
                View contentView = View.inflate(BandedAddoilCardActivity.this, R.layout.pop_banded_add_oil_cart, null);
                // A card whose isdefault is 1 is already the default, so the set-default option is
                // hidden; every other value shows it.
                if(data.getIsdefault() == 1){
                    contentView.findViewById(R.id.tv_invoice_setdefault).setVisibility(View.GONE);
                }else{
                    contentView.findViewById(R.id.tv_invoice_setdefault).setVisibility(View.VISIBLE);
                }

                DialogViewWrapper bottomSheetContent = new DialogViewWrapper(contentView);
                ooo.contentHolder = bottomSheetContent;
                ooo.cancelable = true;
                ooo.setGravity(Gravity.BOTTOM);
                ooo.setMargin(20, 20, 20, 20);
                ooo.backgroundColorRes = 2131099815;
                // The listener gets the activity and the tapped card so the dialog's options act
                // on that card.
                ooo.clickListener = new CardListItemClickListener(BandedAddoilCardActivity.this, data);
                final DialogHandle dialog = ooo.build();
                dialog.show();
            }
        };
    }

    @Override
    public void onClickEvent(View view) {

    }

    /**
     * Sends the user id, the token and a fixed 0. The map is turned into a JSON object before
     * buildSignedParams signs it.
     */
    public final void loadCardList() {
        showLoadingDialog();
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getToken());
        params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(0));
        ParamMap signedParams = AppUtils.buildSignedParams((Map) JsonUtils.toJsonObject(params.getInnerMap()));

        ApiClient.getInstance().post(StringConstants.CARD_LIST_URL, signedParams, new ApiClient.Callback() {

            @Override
            public void onFailure(HttpCall call, IOException e) {
                // Both callbacks close the loading dialog first, so it never stays up after a
                // reply or a failure.
                dismissDialogs();
                Toast.makeText(BandedAddoilCardActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                dismissDialogs();

                // A null parse result leaves the list unchanged and shows no message.
                BandedAddoilCardList dataList = AppUtils.fromJson(response, BandedAddoilCardList.class);
                if (dataList != null) {
                    // A retCode of 1 is treated as success; any other code shows the server's msg
                    // text.
                    if (1 == dataList.getRetCode()) {
                        List<BandedAddoilCardList.DataBean> list = dataList.getData();
                        if (list != null && list.size() > 0) {
                            adapter.setNewData(list);
                        } else {
                            // A missing or empty list becomes a new empty ArrayList, which clears
                            // old cards and keeps dataList an ArrayList for the header click.
                            if (list == null || list.size() <= 0) {
                                ArrayList<BandedAddoilCardList.DataBean> list2 = new ArrayList<>();
                                adapter.setNewData(list2);
                            }
                        }
                    } else {
                        Toast.makeText(BandedAddoilCardActivity.this, dataList.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means changes made on other screens appear when the user
        // returns.
        loadCardList();
    }

    /**
     * The confirm button hands isSetDefault and the card to DialogOptionListener; the cancel
     * button only dismisses.
     */
    public static void showConfirmDialog(final BandedAddoilCardActivity activity, int isSetDefault, String message, final BandedAddoilCardList.DataBean dataBean) {
        Dialog dialog = new Dialog(activity, R.style.dialog);
        // Back and outside touches do not close it, so only the two buttons can.
        dialog.setCancelable(false);
        View view = View.inflate(activity, R.layout.dialog_layout_2btn, null);
        view.setBackgroundResource(R.drawable.dialog_bg_2btn);
        TextView tv_dialog_content = (TextView) view.findViewById(R.id.tv_dialog_content);
        tv_dialog_content.setText(message);
        dialog.setContentView(view);

        final Button confirm_btn = (Button) view.findViewById(R.id.btn_dialog_confirm);
        final Button cancel_btn = (Button) view.findViewById(R.id.btn_dialog_cancel);
        confirm_btn.setText(StringDecoder.decode(new byte[]{}, ""));
        cancel_btn.setText(StringDecoder.decode(new byte[]{}, ""));

        confirm_btn.setOnClickListener(new DialogOptionListener(activity, dialog, isSetDefault, dataBean));

        cancel_btn.setOnClickListener(new DismissDialogClickListener(activity, dialog));

        int sceenWidth = AppUtils.getScreenWidth(activity);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog takes 80% of the screen width, truncated to an int, e.g. 1080 px gives 864.
        params.width = (int) (sceenWidth * 0.8);

        CommonUtils.showDialogWithParams(dialog, params);
    }

    /**
     * The fields read from dataBean must be set, since they are copied into the request unchecked.
     */
    public static void submitBandCard(final BandedAddoilCardActivity activity, final int isBandingop, final BandedAddoilCardList.DataBean dataBean) {
        activity.showLoadingDialog();
        ParamMap params = new ParamMap();

        // isBandingop 1 adds the values 2 and defaultIndex (0), and 0 adds 3 and 1. Any other
        // value adds neither pair, and the rest of the request is still sent.
        if (isBandingop == 1) {
            params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(2));
            params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(defaultIndex));
        } else if (isBandingop == 0) {
            params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(3));
            params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(1));
        }

        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        params.put(StringDecoder.decode(new byte[]{}, ""), dataBean.getPhone());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getToken());
        params.put(StringDecoder.decode(new byte[]{}, ""), dataBean.getProvince());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getDeviceId());
        params.put(StringDecoder.decode(new byte[]{}, ""), dataBean.getCardno());
        params.put(StringDecoder.decode(new byte[]{}, ""), dataBean.getPhone());
        params.put(StringDecoder.decode(new byte[]{}, ""), dataBean.getCustType());
        params.put(StringDecoder.decode(new byte[]{}, ""), dataBean.getSubcardFlag());
        params.put(StringDecoder.decode(new byte[]{}, ""), dataBean.getGetInvType());
        params.put(StringDecoder.decode(new byte[]{}, ""), dataBean.getInvoiceType());
        // The flag is boxed to an Integer before it goes into the map.
        params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(dataBean.getNotoilFlag()));
        params.put(StringDecoder.decode(new byte[]{}, ""), dataBean.getImprestAcct());
        params.put(StringDecoder.decode(new byte[]{}, ""), dataBean.getOpenDate());
        params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(defaultIndex));

        // It is signed the same way as in loadCardList: JSON object first, then buildSignedParams.
        ParamMap signedParams = AppUtils.buildSignedParams((Map) JsonUtils.toJsonObject(params.getInnerMap()));

        ApiClient.getInstance().post(StringConstants.CARD_OPERATE_URL, signedParams, new AddCardCallback(activity));
    }

}
