/*
 * Shows a list of account records passed in by the launching intent, lets the user pick one, and
 * forwards that record to ChoiceAccountVerifyIDActivity; a separate text link opens IDCertActivity
 * instead. initData binds the views and click handlers, initViews fills the list and installs the
 * item-click callback, and onClickEvent reads the adapter's selectedPosition to choose the record.
 * Both navigation paths finish this screen.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CsrsmyByMobilephoneInfo;

import java.util.ArrayList;

import app.dialog.BaseActivity;
import app.ui.adapter.ProvinceBinder;
import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public class ChoiceLoginAccountActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public Button confirmButton;
    public TextView idCertText;
    public ProvinceBinder accountAdapter;
    /**
     * Records read from the intent; the adapter shows this same list, so its selectedPosition
     * indexes straight into it when confirming.
     */
    public ArrayList<CsrsmyByMobilephoneInfo.DataBean> accountList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_login_account;
    }

    @Override
    public void initViews() {
        // recyclerView is bound in initData, so this method needs initData to have run first.
        Intent intent = getIntent();
        accountList = intent.getParcelableArrayListExtra(StringDecoder.decode(new byte[]{}, ""));
        // A missing list leaves the screen with no adapter and no item-click callback.
        if (accountList == null) return;

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        accountAdapter = new ProvinceBinder();
        recyclerView.setAdapter(accountAdapter);

        //刷新adapter的数据
        accountAdapter.setNewData(accountList);

        accountAdapter.itemClickListener = new BaseItemAdapter.ItemClickCallback() {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View itemView, int position) {
                // Single selection: the tapped row becomes the selected one, and a full redraw
                // lets every row refresh its selected state.
                accountAdapter.selectedPosition = position;
                accountAdapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        recyclerView = (RecyclerView) findViewById(2131298230);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        idCertText = (TextView) findViewById(R.id.text_view_id_cert);
        confirmButton.setOnClickListener(this);
        idCertText.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        switch(view.getId()){
            case R.id.confirm_button:
                // Takes whatever position the adapter currently holds; the record at that index is
                // passed on as a Parcelable extra.
                int selectedPosition = accountAdapter.selectedPosition;
                CsrsmyByMobilephoneInfo.DataBean bean = accountList.get(selectedPosition);
                Intent intent = new Intent(this, ChoiceAccountVerifyIDActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), bean);
                startActivity(intent);
                finish();
                break;
            case R.id.text_view_id_cert:
                startActivity(new Intent(this, IDCertActivity.class));
                finish();
                break;
        }
    }
}
