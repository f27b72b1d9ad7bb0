/*
 * Lists the member's oil cards fetched from the server and lets the user choose one to bind.
 * initViews reads a card list from the launching intent, shows the loading dialog and posts a
 * signed request whose reply goes to an OwnedAddOilCardCallback built with this activity. initData
 * wires the RecyclerView, the adapter and the confirm button, and must run before any tap or
 * toast, since it assigns those views and the static instance. A row tap stores its position in
 * the adapter, and the confirm button forwards the card at that position to
 * BindAddOilCardSmsActivity.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ewallet.ui.AppUtils;
import app.ui.adapter.AddoilCardInfoAdapter;
import app.dialog.BaseActivity;
import app.ewallet.callback.OwnedAddOilCardCallback;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.json.JsonUtils;
import app.json.JsonUtils.ParamMap;
import app.base.adapter.BaseItemAdapter;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddoilCardInfoNew;
import com.mellavan.mssclient.bean.BandedAddoilCardList;

import java.util.ArrayList;
import java.util.Map;

import selbevia.obfuscator.StringDecoder;

public class OwnedAddOilCardActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public AddoilCardInfoAdapter adapter;
    public Button confirmButton;
    /**
     * Filled from the intent's parcelable list extra in initViews; it is null when the intent has
     * no such extra.
     */
    public ArrayList<BandedAddoilCardList.DataBean> cardList;
    /**
     * Points at the most recently initialised screen; assigned in initData and used as the context
     * for the no-selection toast.
     */
    public static OwnedAddOilCardActivity instance;
    public TextView emptyTextView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_owned_addoil_card;
    }

    @Override
    public void initViews() {
        cardList = getIntent().getParcelableArrayListExtra(StringDecoder.decode(new byte[]{}, ""));
        showLoadingDialog();
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMemberId());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getTenantId());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // The map is written as JSON and parsed back into a plain Map, and
        // AppUtils.buildSignedParams turns that Map into the request map posted below.
        ParamMap requestMap = AppUtils.buildSignedParams((Map) JsonUtils.parse(paramMap.toJsonString()));
        // The loading dialog shown above stays up until the callback, which holds this activity,
        // handles the reply.
        ApiClient.getInstance().postWithTimestamp(StringConstants.OWNED_OIL_CARD_URL, requestMap,
                new OwnedAddOilCardCallback(this));
    }

    @Override
    public void initData() {
        instance = this;
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyTextView = (TextView) findViewById(R.id.empty_text);
        confirmButton = (Button) findViewById(R.id.id_btn);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AddoilCardInfoAdapter();
        recyclerView.setAdapter(adapter);
        // Single selection: each tap overwrites selectedPosition, and the whole list is refreshed
        // so the old and the new row both redraw.
        adapter.itemClickListener = new BaseItemAdapter.ItemClickCallback() {
            @Override
            public void onItemClick(BaseItemAdapter baseAdapter, View view, int position) {
                adapter.selectedPosition = position;
                baseAdapter.notifyDataSetChanged();
            }
        };
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.id_btn) {
            // A negative position means no row has been chosen yet; otherwise the entry at that
            // position must be an AddoilCardInfoNew for the cast below to succeed.
            if (adapter.selectedPosition >= 0) {
                AddoilCardInfoNew item = (AddoilCardInfoNew) adapter.dataList.get(adapter.selectedPosition);
                Intent intent = new Intent(OwnedAddOilCardActivity.this, BindAddOilCardSmsActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), item);
                startActivity(intent);
            } else {
                Toast.makeText(OwnedAddOilCardActivity.instance, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
