/*
 * Shows the details of one consumption order, whose id arrives as a string extra. initData reads
 * that id, clears the app's JPush notifications, sets the title and binds the views. initViews
 * posts the user id and order id to the consume info URL, with ConsumeOrderCallback receiving this
 * activity. The view fields are public and are not filled in this class. The refuel button posts a
 * form containing the token and order id. The back layout opens ArriveStationAddOilActivity. The
 * clickable layout opens a three-item bubble menu.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BaseActivity;
import app.addoil.callbacks.ConsumeOrderCallback;
import app.addoil.callbacks.ConsumeInformCallback;
import app.addoil.callbacks.ConsumeInformClickListener;
import app.addoil.callbacks.ConsumeInformNoOpListener;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.api.ApiUrls;
import app.ui.bubble.ActionItem;
import app.ui.bubble.StyleConfig;
import app.ui.bubble.ToastController;
import app.json.JsonUtils.ParamMap;

import com.mellavan.mssclient.R;

import selbevia.obfuscator.StringDecoder;

public class ConsumeInformActivity extends BaseActivity {

    /**
     * These text views are filled with order data outside this class; the callbacks get this
     * activity and can reach them because they are public.
     */
    public TextView nameView;
    public TextView timeView;
    public TextView cancelView;
    public TextView amountView;
    public TextView moneyView;
    public TextView addressView;
    public TextView phoneView;
    public TextView codeView;
    public TextView linkView;
    /**
     * Only initData assigns this, from an intent extra; it may be null if the extra is absent.
     */
    public String orderId;
    public LinearLayout detailLayout, clickableLayout;
    /**
     * Created on the first press of the refuel button and reused on later presses.
     */
    public ProgressDialog progressDialog;
    /**
     * A new controller is built on each tap of the clickable layout.
     */
    public ToastController dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consume_inform;
    }

    @Override
    public void initViews() {
        // The request sends orderId, which only initData assigns, so it depends on initData having
        // run first.
        showLoadingDialog();
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), orderId);
        ApiClient.getInstance().postWithTimestamp(StringConstants.CONSUME_INFO_URL, paramMap, new ConsumeOrderCallback(this));
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        // Clears every notification this app has posted through JPush, so none remains once its
        // order is shown.
        JPushInterface.clearAllNotifications(this);
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        findViewById(R.id.callback_ly).setOnClickListener(this);
        findViewById(R.id.btn_refuel_message_refuel).setOnClickListener(this);
        ((TextView) findViewById(R.id.call_view)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        nameView = (TextView) findViewById(R.id.station_name_view);
        timeView = (TextView) findViewById(R.id.tv_time);
        cancelView = (TextView) findViewById(R.id.address_view);
        amountView = (TextView) findViewById(R.id.tv_oil_consumed);
        moneyView = (TextView) findViewById(R.id.tv_money);
        addressView = (TextView) findViewById(R.id.store_address_view);
        phoneView = (TextView) findViewById(R.id.tv_station_phone);
        codeView = (TextView) findViewById(R.id.oil_top_view);
        linkView = (TextView) findViewById(R.id.tv_telephone);
        detailLayout = (LinearLayout) findViewById(R.id.detail_layout);
        clickableLayout = (LinearLayout) findViewById(R.id.today_qiu_layout);
        clickableLayout.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.btn_refuel_message_refuel) {
            // With a null orderId the refuel button does nothing, not even the progress dialog.
            if (orderId != null) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
                }
                progressDialog.show();
                // The form is sent as an ordered list: a fixed field, then the session token, then
                // the order id. ConsumeInformCallback handles the reply.
                ApiClient.NameValue value1 = new ApiClient.NameValue(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                ApiClient.NameValue value2 = new ApiClient.NameValue(StringDecoder.decode(new byte[]{}, ""), StringConstants.getToken());
                ApiClient.NameValue value3 = new ApiClient.NameValue(StringDecoder.decode(new byte[]{}, ""), orderId);
                List<ApiClient.NameValue> list=new ArrayList<>();
                list.add(value1);
                list.add(value2);
                list.add(value3);
                ApiClient.getInstance().postList(ApiUrls.POST_FORM_URL, list,new ConsumeInformCallback(this));
            }
        } else if (v.getId() == R.id.callback_ly) {
            // Back opens ArriveStationAddOilActivity before finishing, so leaving goes there
            // rather than to whatever screen opened this one.
            startActivity(new Intent(this, ArriveStationAddOilActivity.class));
            finish();
        } else if (v.getId() == R.id.today_qiu_layout) {
            dialog = new ToastController(this);
            // The dimming, corner radius and start delay are written onto the object
            // StyleConfig.getInstance returns, before the menu is built.
            StyleConfig config = StyleConfig.getInstance();
            config.dimmed=true;
            config.cornerRadius=3.0F;
            config.startDelay=0L;
            // item1 has no listener, so tapping it runs no action of this class; item2 and item3
            // get listeners built with this activity, at text sizes 18 and 12.
            ActionItem item1 = new ActionItem(StringDecoder.decode(new byte[]{}, ""), null);
            item1.textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, ""));
            ActionItem item2 = new ActionItem(StringDecoder.decode(new byte[]{}, ""), new ConsumeInformClickListener(this));
            item2.textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, ""));
            item2.textSize = 18.0F;
            ActionItem item3 = new ActionItem(StringDecoder.decode(new byte[]{}, ""), new ConsumeInformNoOpListener(this));
            item3.textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, ""));
            item3.textSize = 12.0F;
            // The menu is shown with an empty title, the flag true and the three items in order.
            dialog.showWithItems("", true, item1, item2, item3);
        }
    }

}
