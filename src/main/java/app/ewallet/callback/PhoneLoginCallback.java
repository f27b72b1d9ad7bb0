/*
 * Handles the reply to a PhoneCodeLoginActivity request whose data holds a JSON list of provinces,
 * dismissing the activity's dialogs first. When the parsed RequestResultInfo has the expected
 * code, its data is turned into a List<ProvinceInfo> through ProvinceListType2. That list is shown
 * in a wheel-style ListPickerDialog whose picks go to ProvinceSelectListener. A null result or any
 * other code only shows a toast.
 */
package app.ewallet.callback;

import android.graphics.Color;
import android.widget.Toast;

import com.mellavan.mssclient.bean.ProvinceInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.PhoneCodeLoginActivity;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback.ApiClient;
import http.HttpCall;
import ui.picker.view.dialog.ListPickerDialog;
import selbevia.obfuscator.StringDecoder;

public class PhoneLoginCallback extends ApiClient.Callback
{
    public final PhoneCodeLoginActivity activity;

    public PhoneLoginCallback(PhoneCodeLoginActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e)
    {
        activity.dismissDialogs();
        // On a network failure, the exception's own text is shown as the toast.
        Toast.makeText(activity,e.toString(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String content)
    {
        activity.dismissDialogs();
        ConfigHolder config=ConfigHolder.instance;
        StringDecoder.decode(new byte[] { }, "");
        StringDecoder.decode(new byte[] { }, "");
        Objects.requireNonNull(config);
        RequestResultInfo result=AppUtils.fromJson3(content,RequestResultInfo.class);
        if(result==null)
        {
            String message=StringDecoder.decode(new byte[]{},"");
            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the matching code leads to the picker; any other code shows the server's message.
        if(result.getCode().equals(StringDecoder.decode(new byte[]{},"")))
        {
            // getData() is parsed a second time as JSON. The TypeToken subclass carries the full
            // List<ProvinceInfo> type, which a plain Class argument could not express.
            List<ProvinceInfo> list=AppUtils.fromJsonList(result.getData(),new ProvinceListType2(this).getType());
            // A null or empty list shows nothing at all, neither a picker nor a toast.
            if(list!=null&&list.size()>0)
            {
                ListPickerDialog<ProvinceInfo> project=new ListPickerDialog<>(this.activity, list);
                project.dialog.setCanceledOnTouchOutside(true);
                project.setDimAmount(1.0f);
                project.setDividerColor(0xFFE4E4E4);
                project.topLineColor=0xFFE4E4E4;
                //设置默认位置
                project.setSelectedIndex(0);
                //设置标题栏
                project.setTitle(StringDecoder.decode(new byte[]{},""));
                project.textSize=16;
                project.selectedColor=Color.RED;//设置选择的项的颜色
                project.visibleCount=3;//设置显示个数
                project.wheelModeEnabled=true;//轮子模式
                project.lineSpaceMultiplier=3.0f;//设置行间距的倍数
                project.textPadding=16;
                project.onPickListener=new ProvinceSelectListener(this.activity);
                // The title and subtitle colours below are applied after show(), through the views
                // the picker returns.
                project.show();
                //设置标题的颜色
                project.getTitleView().setTextColor(0xFF333333);
                //设置副标题的颜色
                project.getSubtitleView().setTextColor(0xFF333333);
            }
        }
        else
        {
            String message=result.getMsg();
            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
        }
    }
}
