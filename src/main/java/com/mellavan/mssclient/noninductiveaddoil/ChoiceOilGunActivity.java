/*
 * Lets the user choose a fuel nozzle at a station passed in by intent, then checks that nozzle
 * with the server before refuelling. On start it requests the station's nozzle list, with the
 * station code as the key. The next button matches the typed number against nozzleList, marks the
 * matching entries as selected and refreshes every pager adapter. It then calls checkNozzleStatus,
 * which opens QuickPassRefuelingWaterActivity with the station, nozzle and car when the reply
 * holds at least one unlocked record. Otherwise it opens ChoiceOilGunErrorActivity. nozzleList and
 * adapters are read here but never assigned in this class.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.ui.adapter.NozzlePagerAdapter;
import app.dialog.BaseActivity;
import app.addoil.callbacks.NozzleListCallback;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.json.JsonUtils.ParamMap;
import app.statusbar.util.StatusBarUtils;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.bean.NearbyStationInfo;
import com.mellavan.mssclient.bean.NozzleListInfo;
import com.mellavan.mssclient.bean.RealtimeTradeRecordQuickPay;
import com.mellavan.mssclient.view.IndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class ChoiceOilGunActivity extends BaseActivity{

    public LinearLayout bottomLayout;
    public NearbyStationInfo station;
    /**
     * A null or empty list makes the next button stop with a toast before any input is checked.
     */
    public List<NozzleListInfo.DataBean> nozzleList;
    /**
     * Every adapter is notified after the selection flags change, so each pager page redraws with
     * the new flags.
     */
    public List<NozzlePagerAdapter> adapters;
    public ViewPager viewPager;
    public IndicatorView indicatorView;
    public TextView stationNameView;
    public EditText oilCardInput;
    /**
     * Holds the result of the latest search on the next button; checkNozzleStatus receives it as
     * its argument.
     */
    public NozzleListInfo.DataBean selectedNozzle;
    public NozzleListInfo.DataBean checkedNozzle;
    public MyCarNoInfo car;

    /**
     * Set to the current activity in initData, so a later-created instance of this screen replaces
     * the earlier one here.
     */
    public static ChoiceOilGunActivity instance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_oil_gun;
    }

    @Override
    public void initData() {
        instance = this;
        StatusBarUtils.applyTo(this, null);
        TextView title = (TextView) findViewById(R.id.title_tv);
        Button btn_next=(Button)findViewById(R.id.btn_next);
        stationNameView = (TextView) findViewById(R.id.station_tv);
        LinearLayout backBtn = (LinearLayout)findViewById(R.id.callback_ly);
        Button btn_contact=(Button)findViewById(R.id.btn_contact);
        oilCardInput = (EditText) findViewById(R.id.et_cardno);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        viewPager = (ViewPager) findViewById(R.id.vp_content);
        indicatorView = (IndicatorView)findViewById(R.id.indicatorView);
        title.setText(StringDecoder.decode(new byte[]{}, ""));
        btn_next.setOnClickListener(this);
        btn_contact.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        oilCardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initViews() {
        // station and car both come from parcelable extras; only station is checked for null,
        // because the list request and checkNozzleStatus both read its station code.
        Intent intent = getIntent();
        station = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        car=intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        if (station != null) {
            stationNameView.setText(station.getShortname());
            // The loading dialog stays up while the nozzle list request runs; the reply goes to
            // NozzleListCallback, which receives this activity.
            showLoadingDialog();
            ParamMap paramMap = new ParamMap();
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), station.getStncode());
            ApiClient.getInstance().postWithTimestamp(StringConstants.NOZZLE_LIST_URL, paramMap,new NozzleListCallback(this));
        } else {
            // With no station the screen shows a toast and closes, so no request is sent without a
            // station code.
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onClickEvent(View v) {
        int id=v.getId();
        if(id==R.id.btn_next){
            // The next button needs a loaded nozzle list and a non-empty number before it
            // searches.
            if(nozzleList==null||nozzleList.size()==0){
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""),Toast.LENGTH_SHORT).show();
                return;
            }
            // The input is trimmed first, so a number typed with surrounding spaces still matches.
            String cardno = CommonUtils.getTrimmedText(oilCardInput);
            if(TextUtils.isEmpty(cardno)){
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""),Toast.LENGTH_SHORT).show();
                return;
            }else if(cardno.length()==1){
                cardno=CommonUtils.appendDecodedString(new byte[]{}, "", new StringBuilder(), cardno);
            } else if(cardno.length()==2){
                cardno=CommonUtils.appendDecodedString(new byte[]{86}, "", new StringBuilder(), cardno);
            }
            // Reset before each search so a match from an earlier press cannot pass the null check
            // below.
            selectedNozzle=null;
            // The first nozzle whose number equals the input wins, and the loop breaks there.
            for(int i=0;i<nozzleList.size();i++){
                NozzleListInfo.DataBean b=nozzleList.get(i);
                if(cardno.equals(b.getNozzleNo())){
                    selectedNozzle=b;
                    break;
                }
            }
            // No match shows a centred toast and sends no status request.
            if(selectedNozzle==null){
                Toast toast =Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            // Flags are set by comparing nozzle numbers rather than identity, so duplicate numbers
            // are all marked; list 01, 02, 01 with input 01 selects index 0 and sets the flags to
            // true, false, true.
            for(int i=0;i<nozzleList.size();i++){
                if(selectedNozzle.getNozzleNo().equals(nozzleList.get(i).getNozzleNo())){
                    nozzleList.get(i).setSelect(true);
                }else{
                    nozzleList.get(i).setSelect(false);
                }
            }
            for(int i=0;i<adapters.size();i++){
                adapters.get(i).notifyDataSetChanged();
            }
            checkNozzleStatus(selectedNozzle);
        }else if(id==R.id.callback_ly) {
            finish();
        }
    }

    /**
     * Posts the station code and the nozzle number to the status URL. Both callbacks dismiss the
     * loading dialog that this method shows.
     */
    public final void checkNozzleStatus(final NozzleListInfo.DataBean bean){
        showLoadingDialog();
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), station.getStncode());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), bean.getNozzleNo());
        ApiClient.getInstance().postWithTimestamp(StringConstants.NOZZLE_STATUS_URL, paramMap,new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                // On a network failure the exception text is shown in a toast.
                ConfigHolder log = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                e.toString();
                Objects.requireNonNull(log);
                dismissDialogs();
                Toast.makeText(ChoiceOilGunActivity.this,e.toString(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String re) {
                dismissDialogs();
                ConfigHolder log = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(log);
                // A reply that parses to null ends silently, after the dialog has already been
                // dismissed.
                RealtimeTradeRecordQuickPay quickPay=AppUtils.fromJson(re, RealtimeTradeRecordQuickPay.class);
                if(quickPay!=null){
                    int retcode=quickPay.getRetCode();
                    // Only a return code of 1 goes on to the trade records; any other code shows
                    // the server's message.
                    if(retcode==1){
                        List<RealtimeTradeRecordQuickPay.DataBean> dataBeanList=quickPay.getData();
                        // A null or empty record list leads straight to the error screen.
                        if(dataBeanList!=null&&dataBeanList.size()>0) {
                            List<RealtimeTradeRecordQuickPay.DataBean> lst = new ArrayList<RealtimeTradeRecordQuickPay.DataBean>();
                            for(int i=0;i<dataBeanList.size();i++){
                                RealtimeTradeRecordQuickPay.DataBean bb=dataBeanList.get(i);
                                // Records whose lock flag is 1 are dropped; lock flags 1, 0, 1
                                // leave one record, so the refuel screen opens.
                                if(bb.getIsLock()!=1) {
                                    lst.add(bb);
                                }
                            }
                            if(lst.size()>0){
                                // The refuel screen gets the station, the checked nozzle and the
                                // car that this screen received.
                                Intent intent = new Intent(ChoiceOilGunActivity.this,QuickPassRefuelingWaterActivity.class);
                                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), station);
                                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), bean);
                                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), car);
                                startActivity(intent);
                            }else{
                                // Every record was locked, so the error screen opens instead.
                                Intent intent = new Intent(ChoiceOilGunActivity.this,ChoiceOilGunErrorActivity.class);
                                startActivity(intent);
                            }
                        }else{
                            Intent intent = new Intent(ChoiceOilGunActivity.this,ChoiceOilGunErrorActivity.class);
                            startActivity(intent);
                        }
                    }else {
                        Toast.makeText(ChoiceOilGunActivity.this, quickPay.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

}
