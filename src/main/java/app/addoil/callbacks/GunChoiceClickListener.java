/*
 * Dialog item listener for ArriveStationAddOilingActivity. Only a click on the dialog_high_gun
 * view does anything; clicks on any other view in the dialog are ignored. The dialog handle is
 * never used, so the dialog is not dismissed here.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilingActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;

/**
 * 弹窗点击监听器
 * 点击指定按钮时跳转到 ArriveStationAddOilActivity
 */
public class GunChoiceClickListener implements ItemClickListener {
    // 持有一个ArriveStationAddOilingActivity的引用，用于执行启动新Activity的操作
    public final ArriveStationAddOilingActivity activity;

    /**
     * 构造函数，接收一个ArriveStationAddOilingActivity对象作为参数
     *
     * @param activity 传递进来的Activity对象
     */
    public GunChoiceClickListener(ArriveStationAddOilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(DialogHandle dialog, View view) {
        // 判断点击的是否是该按钮
        if (view.getId() == R.id.dialog_high_gun) {
            // 如果是，则跳转到ArriveStationAddOilActivity
            Intent intent = new Intent(activity, ArriveStationAddOilActivity.class);
            // The current activity is not finished, so it remains beneath the new one in the back
            // stack.
            activity.startActivity(intent);
        }
    }
}
