/*
 * Handles the response to a car brand request for BindingCarNoActivity, and every path first
 * dismisses the activity's dialogs. On success it parses a CarBrandResult, stores its brand list
 * in the activity and fills the activity's brand and model item lists. It then builds a
 * ListPickerDialog and embeds its view in a bottom dialog made by DialogBuilder, where
 * CarBrandClickListener handles clicks. An unparsable body, a non-success code or an empty list
 * each end with a toast instead.
 */
package app.ewallet.callback;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CarBrandBean;
import com.mellavan.mssclient.bean.CarBrandResult;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

import java.io.IOException;

import app.common.util.CommonUtils;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogViewWrapper;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback.ApiClient;
import http.HttpCall;
import ui.picker.view.dialog.ListPickerDialog;
import selbevia.obfuscator.StringDecoder;

public class CarBrandCallback extends ApiClient.Callback
{
    public final BindingCarNoActivity activity;

    public CarBrandCallback(BindingCarNoActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e)
    {
        // A network failure only closes the activity's dialogs and shows no message.
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String content)
    {
        activity.dismissDialogs();
        // Parsing goes through CommonUtils.fromDecodedJson with ConfigHolder.instance, and a null
        // result is answered with a toast and an early return.
        final CarBrandResult result=(CarBrandResult)CommonUtils.fromDecodedJson(new byte[] { }, "", ConfigHolder.instance, content, CarBrandResult.class);
        if(result==null)
        {
            CommonUtils.showBindingCarToast(new byte[]{},"",activity,Toast.LENGTH_SHORT);
            return;
        }

        // Only retCode 1 counts as success. Any other code shows the server's message and returns
        // before any picker is built.
        if(result.getRetCode()==1)
        {
            activity.brands=result.getData();
            for(CarBrandBean brand:activity.brands)
            {
                // Entries are appended without clearing first, so each successful response adds
                // its brand ids and car types after any entries already in the lists.
                activity.brandItems.add(brand.getCarbrandid());
                activity.modelItems.add(brand.getCartype());
            }
        }
        else
        {
            String message=result.getMsg();
            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty brand list ends here with a toast, so the picker is only built when there is at
        // least one brand.
        if(activity.brands==null||activity.brands.size()<=0)
        {
            CommonUtils.showBindingCarToast(new byte[]{},"",activity,Toast.LENGTH_SHORT);
            return;
        }

        ListPickerDialog<CarBrandBean> picker=new ListPickerDialog<>(activity,activity.brands);
        picker.setTitle(R.string.text_0023);
        picker.textPadding=18;
        //设置默认选中项
        String plateNo=activity.brandText.getText().toString().trim();
        // When the text field holds a value, the loop selects the first brand whose getCartype()
        // equals the field's text and stops there; if none matches, the picker keeps its own
        // default. With an empty field, index 0 is selected. For example, with three brands where
        // the second matches, index 1 is preselected.
        if(!TextUtils.isEmpty(plateNo))
        {
            for(int index=0;index<activity.brands.size();index++)
            {
                if(activity.brands.get(index).getCartype().equals(activity.brandText.getText()))
                {
                    picker.setSelectedIndex(index);
                    break;
                }
            }
        }
        else
        {
            picker.setSelectedIndex(0);
        }
        picker.selectedColor=activity.getResources().getColor(R.color.carNoTextColor);//设置选择的项的颜色
        picker.setDividerColor(0xFFCCCCCC);
        View contentView=picker.buildView();

        // The soft keyboard is closed before the bottom dialog is shown over the activity.
        AppUtils.hideSoftInput(activity);
        DialogBuilder builder = new DialogBuilder(this.activity);
        // The dialog content reuses the borrow_time_selector layout: the picker view goes into its
        // timeSelectorContainer, and its title view gets a string from StringDecoder.decode.
        final DialogViewWrapper wrapper=new DialogViewWrapper(LayoutInflater.from(this.activity).inflate(R.layout.borrow_time_selector,null));
        LinearLayout timeSelectorContainer=wrapper.rootView.findViewById(R.id.timeSelectorContainer);
        ((TextView)wrapper.rootView.findViewById(R.id.timeSelectorTitle)).setText(StringDecoder.decode(new byte[]{},""));
        timeSelectorContainer.addView(contentView);
        builder.dialogViewWrapper=wrapper;
        builder.cancelable=true;
        builder.setGravity(Gravity.BOTTOM);
        builder.setMargins(20, 0, 20,20);//设置：与屏幕左右边缘的间距、与屏幕底部的间距
        builder.backgroundColorResource=R.color.colorGreyA;
        // CarBrandClickListener receives both the activity and the picker to handle clicks inside
        // the dialog.
        builder.itemClickListener=new CarBrandClickListener(activity, picker);
        // The built dialog is stored in activity.popupWindow, so the activity keeps a handle to it
        // after this callback returns.
        activity.popupWindow = builder.build();
        activity.popupWindow.show();
    }
}
