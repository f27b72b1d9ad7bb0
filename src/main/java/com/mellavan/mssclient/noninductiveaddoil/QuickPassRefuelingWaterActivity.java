/*
 * Shows the real-time fuelling transactions for one station nozzle and lets the user pick one to
 * pay for. The intent supplies the station, car and nozzle, then loadRecords posts the station
 * code and nozzle number and fills the list from the reply. The first screen shows only the newest
 * unlocked record, and "show all" repeats the request to list every one. Confirm passes the chosen
 * record, its raw JSON entry and the intent data to QuickPassOrderActivity. The request reads
 * stationInfo and nozzleBean at once, and its callback uses the views that initData finds.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.bean.NearbyStationInfo;
import com.mellavan.mssclient.bean.NozzleListInfo;
import com.mellavan.mssclient.bean.RealtimeTradeRecordQuickPay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.alibaba.fastjson.JSONArray;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import app.common.util.CommonUtils;
import app.ui.adapter.TradeRecordAdapter;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.addoil.callbacks.RefuelingWaterItemListener;
import app.location.gps.ConfigHolder;
import app.dialog.BaseActivity;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class QuickPassRefuelingWaterActivity extends BaseActivity {

    public TextView stationNameView;
    public TextView oilInfoView;
    public TradeRecordAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Unlocked records from the latest reply; each index matches the same index in extras.
     */
    public List<RealtimeTradeRecordQuickPay.DataBean> records;
    public RealtimeTradeRecordQuickPay.DataBean selectedRecord;
    /**
     * When false, only the first unlocked record goes to the adapter; the show-all click sets it
     * to true and reloads.
     */
    public boolean showAll = false;
    /**
     * Copied from the adapter's selected position on confirm and used to index both records and
     * extras.
     */
    public int selectedIndex = 0;
    /**
     * Raw JSON entries from the reply, kept in step with records so the chosen one can be sent on
     * as a string.
     */
    public JSONArray extras;
    public NearbyStationInfo stationInfo;
    public NozzleListInfo.DataBean nozzleBean;
    public MyCarNoInfo carInfo;
    /**
     * Static reference to the latest created screen, set in initData.
     */
    public static QuickPassRefuelingWaterActivity instance = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_oil_gun_list;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        stationInfo = intent.getParcelableExtra(StringDecoder.decodeString(new byte[]{}, ""));
        carInfo = intent.getParcelableExtra(StringDecoder.decodeString(new byte[]{}, ""));
        nozzleBean = intent.getParcelableExtra(StringDecoder.decodeString(new byte[]{}, ""));
        // Called right after the extras are read, because the request body needs the station code
        // and nozzle number.
        loadRecords();
    }

    @Override
    public void initData() {
        instance = this;
        initTitle(StringDecoder.decodeString(new byte[]{}, ""));
        recyclerView = findViewById(R.id.rv_choice_oil_gun_list);
        TextView textView = findViewById(R.id.tv_choice_oil_note);
        textView.setText(StringDecoder.decodeString(new byte[]{}, ""));
        Button button = findViewById(R.id.btn_choice_oil_confirm);
        TextView textView1 = findViewById(R.id.btn_choice_oil_show_all);
        stationNameView = findViewById(R.id.tv_choice_oil_station);
        oilInfoView = findViewById(R.id.tv_fuel_type_volume);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        textView1.setOnClickListener(this);
        button.setOnClickListener(this);
    }

    /**
     * Each call rebuilds records, extras and the adapter from a new reply, so calling it again
     * replaces the whole list.
     */
    public final void loadRecords() {
        showLoadingDialog();
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decodeString(new byte[]{}, ""), stationInfo.getStncode());
        paramMap.put(StringDecoder.decodeString(new byte[]{}, ""), nozzleBean.getNozzleNo());
        ApiClient.getInstance().postWithTimestamp(StringConstants.realtimeTradeUrl, paramMap, new ApiClient.Callback() {
            @Override
            public void onSuccess(String result) {
                dismissDialogs();
                ConfigHolder config = ConfigHolder.instance;
                // Turns the raw reply into the typed response; if that gives null, nothing further
                // happens once the loading dialog is closed.
                RealtimeTradeRecordQuickPay response = (RealtimeTradeRecordQuickPay) CommonUtils.fromDecodedJson(new byte[]{}, "", config, result, RealtimeTradeRecordQuickPay.class);
                if(response != null) {
                    // A return code of 1 means success; any other code shows the server's message
                    // as a toast.
                    if(response.getRetCode() == 1) {
                        List<RealtimeTradeRecordQuickPay.DataBean> data = response.getData();
                        if(data != null && data.size() > 0) {
                            // The same reply is parsed again as a plain map so each list entry can
                            // be kept in its raw JSON form.
                            ParamMap map = ResponseParser.parseParamMap(result);
                            Object value = map.get(StringDecoder.decodeString(new byte[]{}, ""));
                            JSONArray extrasArray;
                            // A JSONArray is used as is, a List is wrapped, a String is parsed,
                            // and any other value is wrapped into an array.
                            if(value instanceof JSONArray) {
                                extrasArray = (JSONArray) value;
                            } else if(value instanceof List) {
                                extrasArray = new JSONArray((List) value);
                            } else if(value instanceof String) {
                                extrasArray = (JSONArray) ResponseParser.parseJsonArray((String) value);
                            } else {
                                extrasArray = (JSONArray) ResponseParser.wrapAsJsonArray(value);
                            }
                            records = new ArrayList<>();
                            extras = new JSONArray();
                            // Keep only unlocked records together with their raw JSON entries
                            for(int i = 0; i < data.size(); ++i) {
                                RealtimeTradeRecordQuickPay.DataBean bean = data.get(i);
                                // Example: with three entries where the second has isLock 1,
                                // records holds entries 0 and 2, and extras holds raw entries 0
                                // and 2, so index 1 in both lists is the original third entry.
                                if(bean.getIsLock() != 1) {
                                    records.add(bean);
                                    extras.add(extrasArray.get(i));
                                }
                            }
                            adapter = new TradeRecordAdapter();
                            recyclerView.setAdapter(adapter);
                            // The header shows the station's short name plus the first record's
                            // nozzle number and oil name.
                            if(stationInfo != null) {
                                stationNameView.setText(stationInfo.getShortname());
                                StringBuilder builder = new StringBuilder()
                                        .append(records.get(0).getNozzleNo())
                                        .append(StringDecoder.decodeString(new byte[]{}, ""))
                                        .append(records.get(0).getOilName());
                                String oilInfo = CommonUtils.AppendAndBuild(new byte[]{28}, "", builder);
                                oilInfoView.setText(oilInfo);
                            }
                            // In the default view the adapter gets a one-item list, so the
                            // selected position there points at records index 0.
                            if(showAll) {
                                adapter.setData(records);
                            } else {
                                ArrayList single = new ArrayList();
                                single.add(records.get(0));
                                adapter.setData(single);
                            }
                            // A new listener is attached to each new adapter so item events reach
                            // this screen.
                            adapter.itemListener = new RefuelingWaterItemListener(QuickPassRefuelingWaterActivity.this);
                        } else {
                            // An empty or missing data list opens the error screen and closes this
                            // one, so the user cannot confirm with no records.
                            startActivity(new Intent(QuickPassRefuelingWaterActivity.this, ChoiceOilGunErrorActivity.class));
                            finish();
                        }
                    } else {
                        Toast.makeText(QuickPassRefuelingWaterActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(HttpCall call, IOException e) {
                ConfigHolder config = ConfigHolder.instance;
                StringDecoder.decodeString(new byte[]{}, "");
                StringDecoder.decodeString(new byte[]{}, "");
                e.toString();
                Objects.requireNonNull(config);
                // On a network failure the loading dialog is closed and the exception text is
                // shown as a toast; the list is left as it was.
                dismissDialogs();
                Toast.makeText(QuickPassRefuelingWaterActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_choice_oil_confirm:
                if(adapter != null) {
                    // The confirm click does nothing until a successful load has created the
                    // adapter and stored at least one record.
                    selectedIndex = adapter.selectedPosition;
                    if(records != null && records.size() > 0) {
                        selectedRecord = records.get(selectedIndex);
                        intent = new Intent(this, QuickPassOrderActivity.class);
                        intent.putExtra(StringDecoder.decodeString(new byte[]{}, ""), selectedRecord);
                        intent.putExtra(StringDecoder.decodeString(new byte[]{}, ""), stationInfo);
                        intent.putExtra(StringDecoder.decodeString(new byte[]{}, ""), nozzleBean);
                        intent.putExtra(StringDecoder.decodeString(new byte[]{}, ""), selectedRecord);
                        intent.putExtra(StringDecoder.decodeString(new byte[]{}, ""), carInfo);
                        // The raw JSON for the same index travels as a string beside the parsed
                        // record.
                        intent.putExtra(StringDecoder.decodeString(new byte[]{}, ""), extras.get(selectedIndex).toString());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.btn_choice_oil_show_all:
                // The flag is set before reloading so that the new reply fills the adapter with
                // every unlocked record.
                showAll = true;
                loadRecords();
                break;
        }

    }
}
