/*
 * Shows the fuel cards already bound to the account, as a vertical RecyclerView list loaded from
 * the server. From there the user can open a card's detail screen, open the payment screen for a
 * card, or go to the add-card screen. loadBandedCards runs in three cases: from initViews, from
 * onNewIntent when the intent's action extra matches a fixed value, and when an EventMessage of
 * type 1 arrives on the main thread. EventBus registration happens in initData and is undone in
 * onDestroy, so the subscriber method only receives events between those two calls.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.BandedAddoilCardInfo;
import com.mellavan.mssclient.bean.BaseBandedOilCardResult;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordActivity;

import java.io.IOException;
import java.util.List;

import app.ewallet.ui.AppUtils;
import app.ui.adapter.BandedCardInfoAdapter;
import core.client.app.analytics.EventTracker;
import app.dialog.BaseActivity;
import app.ewallet.callback.BandedAddOilCardTypeToken;
import app.client.core.config.ApiConfig;
import app.net.callback.ApiClient;
import app.json.JsonUtils.ParamMap;
import app.base.adapter.BaseItemAdapter;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

public class BindedAddOilCardListActivity extends BaseActivity {

    public RecyclerView cardList;
    public BandedCardInfoAdapter cardAdapter;
    @Override
    public void initViews() {
        loadBandedCards();
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        initTitle(StringDecoder.decrypt(new byte[]{}, ""));
        ImageView addCard = findViewById(R.id.right_nav_image);
        addCard.setVisibility(View.VISIBLE);
        addCard.setImageResource(R.drawable.bind_add_card);
        findViewById(R.id.nav_btn_back).setOnClickListener(this);
        cardList = findViewById(R.id.card_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cardList.setLayoutManager(layoutManager);
        cardAdapter = new BandedCardInfoAdapter();
        cardList.setAdapter(cardAdapter);
        addCard.setOnClickListener(this);
        // A tap on a row starts BandedAddOilCardDetailActivity and passes the tapped card as an
        // extra.
        cardAdapter.onItemClickListener = new BaseItemAdapter.ItemClickCallback() {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View v, int position) {
                BandedAddoilCardInfo info = (BandedAddoilCardInfo) adapter.data.get(position);
                Intent intent = new Intent(BindedAddOilCardListActivity.this, BandedAddOilCardDetailActivity.class);
                intent.putExtra(StringDecoder.decrypt(new byte[]{}, ""), info);
                startActivity(intent);
            }
        };
        cardAdapter.menuListener = new BaseItemAdapter.ItemChildClickCallback() {
            @Override
            public void onItemChildClick(BaseItemAdapter adapter, View v, int position) {
                // Only taps on the pay-unit child view are handled; taps on any other child view
                // of a row do nothing.
                if(v.getId() == R.id.bindar_pay_unit){
                    BandedAddoilCardInfo info = (BandedAddoilCardInfo) adapter.data.get(position);
                    Intent intent = new Intent(BindedAddOilCardListActivity.this, PutinPasswrodNocardPayActivity.class);
                    intent.putExtra(StringDecoder.decrypt(new byte[]{}, ""), info);
                    // Along with the card, the integer 2 is passed under a second extra to
                    // PutinPasswrodNocardPayActivity.
                    intent.putExtra(StringDecoder.decrypt(new byte[]{}, ""), 2);
                    startActivity(intent);
                }
            }
        };
    }

    /**
     * Shows the loading dialog, then posts a request with one parameter. Both the failure and
     * success callbacks dismiss the dialog before anything else.
     */
    public void loadBandedCards() {
        showLoadingDialog();
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decrypt(new byte[]{}, ""),  ApiConfig.getStringSixteen());
        ApiClient.getInstance().post(ApiConfig.BANDED_CARD_LIST_URL, params, new ApiClient.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissDialogs();
                // On a network failure the exception's toString() text is shown to the user as a
                // toast.
                Toast.makeText(BindedAddOilCardListActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                dismissDialogs();
                // A null result after parsing leads to the fixed toast in the outer else branch.
                BaseBandedOilCardResult result = AppUtils.fromJson3(response, BaseBandedOilCardResult.class);
                if(result != null){
                    // A code of 0 is the success case. For any other code, the text from
                    // getSuccess() is shown as a toast.
                    if(result.getCode() == 0){
                        // The data field is turned into a typed list with the
                        // BandedAddOilCardTypeToken type; if that gives null, nothing changes and
                        // no message is shown.
                        List<BandedAddoilCardInfo> cardItems = AppUtils.fromJsonList(result.getData(), new BandedAddOilCardTypeToken(this).getType());
                        if(cardItems != null){
                            // A non-empty list replaces the adapter data. An empty list sets the
                            // empty-state layout instead, and setData is not called.
                            if(cardItems.size() > 0){
                                cardAdapter.setData(cardItems);
                            }else{
                                // The list's parent is passed only so the layout gets its layout
                                // params; with attachToRoot false, the adapter places the view
                                // itself.
                                View view = getLayoutInflater().inflate(R.layout.list_empty_view_layout, (ViewGroup) cardList.getParent(), false);
                                cardAdapter.setEmptyView(view);
                            }
                        }
                    }else{
                        Toast.makeText(BindedAddOilCardListActivity.this, result.getSuccess(), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(BindedAddOilCardListActivity.this, StringDecoder.decrypt(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        if(v.getId() == R.id.right_nav_image){
            // The add button records an analytics event before it opens BindAddOilCardActivityOld.
            EventTracker.onEvent(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
            startActivity(new Intent(this, BindAddOilCardActivityOld.class));
        }else if(v.getId() == R.id.nav_btn_back){
            // The back button starts AddOilRecordActivity; this screen is not finished here.
            startActivity(new Intent(this, AddOilRecordActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in initData, so no events are delivered to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent is ignored, and so is one whose action extra is missing or does not match
        // the fixed value.
        if(intent == null){
            return;
        }
        String action = intent.getStringExtra(StringDecoder.decrypt(new byte[]{}, ""));
        if(action != null && action.equals(StringDecoder.decrypt(new byte[]{}, ""))){
            // 刷新操作，重新加载数据
            loadBandedCards();
        }
    }

    /**
     * Events are delivered on the main thread, so the list can be reloaded here directly; any type
     * other than 1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddOilCardList(EventMessage event)
    {
        if(event.type == 1){
            // 刷新操作，重新加载数据
            loadBandedCards();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binded_addoil_card_list;
    }
}
