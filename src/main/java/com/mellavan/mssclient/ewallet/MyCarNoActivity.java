/*
 * Shows the user's bound car plates and lets them add, edit or pick one. initViews starts two
 * requests: the plate list through loadCarNos, and a bind-count request handled by CarNoCallback.
 * The list response sets the remaining-bind text and splits plates by status into usable ones,
 * which feed the adapter, and unusable ones, which only decide whether the deleted-plates link
 * shows. A tap either returns the plate as the activity result in pick mode or opens
 * BindingCarNoActivity. EventBus registration in initData is paired with unregistration in
 * onDestroy, and an event of type 10000 reloads the list.
 */
package com.mellavan.mssclient.ewallet;

import app.json.JsonUtils.ParamMap;
import android.content.Intent;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.ui.adapter.MyCarNoAdapter;
import app.config.values.StringConstants;
import app.ewallet.callback.CarNoClickListener;
import app.ewallet.callback.CarNoCallback;
import app.ewallet.callback.CarNoListTypeToken;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogViewWrapper;
import app.base.adapter.BaseItemAdapter.OnItemClickListener;
import app.base.adapter.BaseItemAdapter;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

public class MyCarNoActivity extends BaseActivity {

    public LinearLayout emptyLayout;

    public TextView addCarView;

    public TextView deletedCarView;

    public TextView remainNumView;

    public RelativeLayout bindLayout;

    public RecyclerView carRecyclerView;

    public MyCarNoAdapter carAdapter;

    /**
     * Rebuilt on each successful, non-empty list response; only this list is handed to the
     * adapter.
     */
    public List<MyCarNoInfo> usableCarNos;//可用车牌

    /**
     * Filled with every plate whose status is not 0; it is used only to toggle deletedCarView.
     */
    public List<MyCarNoInfo> unusableCarNos;//不可用车牌

    /**
     * Parsed list from the last successful response; it stays null if parsing yields null.
     */
    public List<MyCarNoInfo> allCarNos;//所有车牌

    /**
     * When true, tapping a plate returns it to the caller instead of opening the binding screen.
     */
    public boolean selectMode;

    /**
     * Key of the boolean extra read in initData; a caller sets it to true to open this screen in
     * pick mode.
     */
    public static final String EXTRA_PICK_MODE = StringDecoder.decode (new byte[] {}, "");

    /**
     * Used here only to build the hint text in the add-car dialog; nothing in this class enforces
     * it as a limit.
     */
    public static int MAX_CAR_COUNT = 3;

    static {
        StringDecoder.decode (new byte[] {}, "");
    }

    //调用方法做初始化
    @Override
    public void initViews() {

        // The list callback writes to views that initData looks up, so those fields must be
        // assigned before a response arrives.
        loadCarNos();

        ParamMap pr = new ParamMap();
        pr.put(StringDecoder.decode (new byte[] {}, ""), StringConstants.getStringOne());
        pr.put(StringDecoder.decode (new byte[] {}, ""), StringDecoder.decode (new byte[] {}, ""));
        // Separate bind-count request whose response goes to CarNoCallback, which receives this
        // activity.
        ApiClient.getInstance().postWithTimestamp(StringConstants.CAR_BIND_COUNT_URL, pr, new CarNoCallback (this));
    }

    @Override
    public void initData() {
        //给控件赋值
        EventBus.getDefault().register( this);
        selectMode = getIntent().getBooleanExtra(EXTRA_PICK_MODE, false);//getIntent()：获得意图对象
        //未传入时默认为false

        getIntent().getStringExtra(StringDecoder.decode (new byte[] {}, ""));

        initTitle(StringDecoder.decode (new byte[] {}, ""));
        // The back icon is made visible here, and its click goes through onClickEvent like the
        // other three views.
        ImageView backView = (ImageView) findViewById(R.id.backView);
        bindLayout = (RelativeLayout) findViewById(R.id.bindLayout);
        backView.setVisibility(View.VISIBLE);
        backView.setImageResource(R.drawable.common_btn_back);

        emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
        addCarView = (TextView) findViewById(R.id.addCarView);//绑定车牌
        deletedCarView = (TextView) findViewById(R.id.deletedCarView);//已删除车牌
        remainNumView = (TextView) findViewById(R.id.remainNumView);//可绑定车辆数

        // Passing this as the listener routes every click to onClickEvent, which branches on the
        // view id.
        backView.setOnClickListener(this);
        bindLayout.setOnClickListener(this);
        addCarView.setOnClickListener(this);
        deletedCarView.setOnClickListener(this);

        carRecyclerView = (RecyclerView) findViewById(R.id.carRecyclerView);
        // Vertical, non-reversed list.
        carRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        carAdapter = new MyCarNoAdapter();
        carRecyclerView.setAdapter(carAdapter);
        carAdapter.onItemClickListener = new OnItemClickListener () {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View view, int position) {
                // 点击事件
                List<Object> data = adapter.data;
                if(selectMode){
                    Intent intent = new Intent();
                    if(data != null){
                        // Each item must be Parcelable to go into the result; if data is null,
                        // RESULT_OK is still returned, but without a plate extra.
                        intent.putExtra(StringDecoder.decode (new byte[] {}, ""),((Parcelable) data.get(position)));
                    }
                    // The result is set before finish so the caller receives it when this screen
                    // closes.
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    // Outside pick mode, the tapped plate is passed to BindingCarNoActivity.
                    MyCarNoInfo carNo = (MyCarNoInfo) data.get(position);
                    Intent intent = new Intent(MyCarNoActivity.this,BindingCarNoActivity.class);
                    intent.putExtra(StringDecoder.decode (new byte[] {}, ""),carNo);
                    startActivity(intent);
                }
            }
        };
    }

    /**
     * Shows the loading dialog, builds the request and header maps, then posts to CAR_NO_LIST_URL.
     * Both callback paths dismiss the dialog first, so it never stays open. It is called from
     * initViews and again on each type-10000 event.
     */
    public final void loadCarNos(){

        showLoadingDialog();

        ParamMap pr = new ParamMap();
        pr.put(StringDecoder.decode (new byte[] {}, ""), StringConstants.getStringFifteen());
        pr.put(StringDecoder.decode (new byte[] {}, ""), StringConstants.getStringSixteen());
        pr.put(StringDecoder.decode (new byte[] {}, ""), StringConstants.getStringOne());
        pr.put(StringDecoder.decode (new byte[] {}, ""), StringConstants.getLongValue());
        ParamMap header = new ParamMap();
        header.put(StringDecoder.decode (new byte[] {}, ""),StringDecoder.decode (new byte[] {}, ""));

        //查询车牌列表
        CommonUtils.putDecodedPair (new byte[] {},"",header,pr).postWithTimestamp(StringConstants.CAR_NO_LIST_URL, header, new ApiClient.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissDialogs();
                // On a network failure the exception's text is shown as a toast, and the views
                // keep their previous state.
                Toast.makeText(MyCarNoActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result)  {
                dismissDialogs();
                AppUtils.logLongText(StringDecoder.decode (new byte[] {}, ""), result);
                // A null result means the body could not be parsed into RequestResultInfo, which
                // leads to the generic toast at the end.
                RequestResultInfo response = AppUtils.fromJson3(result,RequestResultInfo.class);
                if(response != null){
                    // Only the success code updates the views; any other code shows the server's
                    // message.
                    if(response.getCode().equals(StringDecoder.decode (new byte[] {}, ""))){
                        //成功
                        remainNumView.setText(StringDecoder.decode (new byte[] {}, "")+ response.getRemainNum() +StringDecoder.decode (new byte[] {}, ""));

                        // The bind entry shows only while quota remains: remainNum 0 hides it, and
                        // 2 shows it.
                        if(response.getRemainNum() <= 0){
                            bindLayout.setVisibility(View.GONE);
                        }else{
                            bindLayout.setVisibility(View.VISIBLE);
                        }

                        allCarNos = (List<MyCarNoInfo>) AppUtils.fromJsonList(response.getData(),new CarNoListTypeToken(this).getType());
                        //初始化列表
                        if(allCarNos != null){
                            if(allCarNos.size() > 0){

                                usableCarNos = new ArrayList<>();
                                unusableCarNos = new ArrayList<>();

                                // Status 0 marks a plate as usable, and any other value marks it
                                // unusable. For example, statuses [0, 1, 0] give two usable plates
                                // in the adapter and one unusable plate, which makes
                                // deletedCarView visible.
                                for(int i = 0;i < allCarNos.size(); i++){
                                    MyCarNoInfo car = allCarNos.get(i);
                                    if(car.getStatus() == 0){
                                        //可用车牌
                                        usableCarNos.add(car);
                                    }else{
                                        //不可用车牌
                                        unusableCarNos.add(car);
                                    }
                                }

                                if(usableCarNos.size() <= 0){
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }else{
                                    carAdapter.setNewData(usableCarNos);
                                    emptyLayout.setVisibility(View.GONE);
                                }

                                if(unusableCarNos.size() <= 0){
                                    deletedCarView.setVisibility(View.GONE);
                                }else{
                                    deletedCarView.setVisibility(View.VISIBLE);
                                }

                            }else{
                                // An empty list or a null parse result shows the empty layout
                                // without touching the adapter or deletedCarView.
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }else{
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }else{
                        Toast.makeText(MyCarNoActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(MyCarNoActivity.this, StringDecoder.decode (new byte[] {}, ""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        // bindLayout and backView both open BindingCarNoActivity with no plate extra.
        if(v.getId() == R.id.bindLayout || v.getId() == R.id.backView){
            //点击事件
            startActivity(new Intent(this,BindingCarNoActivity.class));
        }else if(v.getId() == R.id.addCarView){
            // Builds a cancelable bottom sheet whose text includes MAX_CAR_COUNT; its button
            // clicks go to CarNoClickListener.
            DialogBuilder dialog = new DialogBuilder(this);
            View layout = View.inflate(this, R.layout.dialog_bind_car_hint_layout, null);
            TextView content = (TextView) layout.findViewById(R.id.content_text);
            content.setText(StringDecoder.decode (new byte[] {}, "")+MAX_CAR_COUNT+StringDecoder.decode (new byte[] {}, ""));
            dialog.contentView = new DialogViewWrapper(layout);
            dialog.cancelable = true;
            dialog.setGravity(Gravity.BOTTOM);
            dialog.backgroundColor = 2131099815;
            dialog.backgroundResource = 2131231056;
            //弹窗高度取四分之三
            int per = (AppUtils.getWindowWidth(this) / 4 * 3);
            dialog.layoutParams.height = per;

            dialog.clickListener = new CarNoClickListener(this);
            dialog.build().show();
        }else if(v.getId() == R.id.deletedCarView){
            //已删除车牌
            startActivity(new Intent(this,DelectedCarNoActivity.class));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_my_car_no_layout;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, balancing the register call in initData so the bus
        // no longer holds this activity.
        EventBus.getDefault().unregister( this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because loadCarNos shows a dialog and later updates views. Events of
     * any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event){
        if(event != null && event.getType() == 10000){
            //重新加载数据
            loadCarNos();
        }
    }

    @Override
    public void onResume() {
        // Nothing reloads on resume; a fresh list depends on the type-10000 event.
        super.onResume();
    }
}
