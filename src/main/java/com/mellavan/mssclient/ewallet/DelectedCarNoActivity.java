/*
 * Loads the user's car numbers from the server and lists them so one entry can be toggled as
 * selected; the delete button then asks for confirmation in a dialog. initData builds the adapter
 * and its click callback, while initViews shows a loading dialog and posts the list request, whose
 * response goes to CarNoListCallback. carNoAdapter.selectedPosition links the list, the delete
 * button and the dialog, with -1 meaning nothing is selected.
 */
package com.mellavan.mssclient.ewallet;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyCarNoInfo;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.ui.adapter.CarNoBinder;
import app.ewallet.callback.CarNoDeleteClickListener;
import app.ewallet.callback.CarNoListCallback;
import app.ewallet.callback.DialogDismissClickListener;
import app.config.values.StringConstants;
import app.json.JsonUtils.ParamMap;
import app.base.adapter.BaseItemAdapter;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class DelectedCarNoActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public Button deleteButton;
    public CarNoBinder carNoAdapter;
    public static final int DEFAULT_INDEX = 0;

    public int getLayoutId() {
        return R.layout.activity_delected_car_no;
    }

    @Override
    public void initViews() {
        showLoadingDialog(); //显示加载框

        //利用parammap集合封装请求参数
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringFifteen());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), 1);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getLongValue());

        ParamMap headerParams = new ParamMap();
        headerParams.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

        //二次封装请求参数
        CommonUtils.buildClient(new byte[]{}, "", headerParams, paramMap)
                .postWithTimestamp(StringConstants.carNoListUrl, headerParams, new CarNoListCallback(this));
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));

        recyclerView = (RecyclerView) findViewById(2131298224);
        deleteButton = (Button) findViewById(R.id.delete_button);
        findViewById(R.id.delete_button).setOnClickListener(this);
        deleteButton.setOnClickListener(this);


        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        carNoAdapter = new CarNoBinder();
        recyclerView.setAdapter(carNoAdapter);

        carNoAdapter.itemClickListener = new BaseItemAdapter.ItemClickCallback() {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View itemView, int position) {
                // Tapping the selected row again clears the selection; tapping another row moves
                // it. Example: with selectedPosition 2, tapping row 2 gives -1, then tapping row 0
                // gives 0.
                if (carNoAdapter.selectedPosition == position) {
                    carNoAdapter.selectedPosition = -1;
                } else {
                    carNoAdapter.selectedPosition = position;
                }
                carNoAdapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.delete_button:
                // carNoAdapter is only null if initData has not run.
                if (carNoAdapter == null) return;
                final int selectedPosition = carNoAdapter.selectedPosition;
                // A negative position means nothing is chosen, so a toast is shown instead of the
                // dialog.
                if (selectedPosition < 0){
                    Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                } else {

                    // Positions in dataList match the rows, so the selected row's record is cast
                    // back to MyCarNoInfo.
                    final MyCarNoInfo myCarNoInfo = (MyCarNoInfo) carNoAdapter.dataList.get(selectedPosition);

                    //删除车牌号弹出框
                    final Dialog dialog = new Dialog(this, R.style.Theme_Light_Dialog_NoTitle);
                    // Not cancelable, so the back key and outside touches do not close it; it
                    // stays until one of its button listeners acts.
                    dialog.setCancelable(false);
                    View inflate = View.inflate(this, R.layout.layout_confirm_dialog, null);
                    TextView mMessageTextView = ((TextView) inflate.findViewById(R.id.text_view_message));
                    // The message wraps the chosen car number between two decoded strings.
                    mMessageTextView.setText(StringDecoder.decode(new byte[]{}, "") + myCarNoInfo.getCarNum()
                            + StringDecoder.decode(new byte[]{}, ""));
                    inflate.setBackgroundResource(R.drawable.bg_dialog_dialog);
                    dialog.setContentView(inflate);

                    Button mConfirmButton = (Button) inflate.findViewById(2131296475);
                    Button mCancelButton = (Button) inflate.findViewById(R.id.cancel_button);
                    mConfirmButton.setOnClickListener(this);
                    mCancelButton.setOnClickListener(this);

                    // Setting a listener replaces the one set just above, so confirming runs
                    // CarNoDeleteClickListener with the chosen record and the dialog.
                    mConfirmButton.setOnClickListener(new CarNoDeleteClickListener(this, myCarNoInfo, dialog));


                    mCancelButton.setOnClickListener(new DialogDismissClickListener(this, dialog));

                    //获取屏幕高宽，弹出框随窗口变化自适应
                    AppUtils.getWindowHeight(this);
                    int width = AppUtils.getWindowWidth(this);
                    Window dialogWindow = dialog.getWindow();
                    WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                    // Width is 80% of the window width, truncated to int; for example, a 1080 px
                    // window gives 864 px.
                    attributes.width = (int)(width * 0.8);
                    CommonUtils.showDialogWithParams(dialog, attributes);
                }
                break;
            default:break;
        }
    }
}
