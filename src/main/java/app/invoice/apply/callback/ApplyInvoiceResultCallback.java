package app.invoice.apply.callback;

import app.common.event.OrderRefreshEvent;
import app.common.ui.BaseMvpActivity;
import app.location.gps.ConfigHolder;
import app.location.gps.ToastUtils2;
import app.net.callback.MessageException;
import app.net.callback2.HttpClient;
import com.mellavan.mssclient.solmeria.orderlist.invoice.ApplyInvoiceActivity;

import java.io.IOException;

import o00000o0.OooO0O0.OooO00o.OooO;
import okhttp3.Request;
import org.greenrobot.eventbus.EventBus;

import selbevia.obfuscator.StringDecoder;

public class ApplyInvoiceResultCallback extends HttpClient.ResultCallback {

    public final ApplyInvoiceHolder holder;

    public ApplyInvoiceResultCallback(ApplyInvoiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        if (holder.view == null)
            return;

        ((BaseMvpActivity) holder.view).dismissDialogs();

        boolean flag = e instanceof MessageException;
        if (flag) {
            String message = ((MessageException) e).message;
            if (message == null)
                message = "";
            ToastUtils2.showShort(((ApplyInvoiceActivity)holder.view), message);
        } else {
            ToastUtils2.showShort(((ApplyInvoiceActivity)holder.view), StringDecoder.decode(new byte[]{}, ""));
        }
    }

    @Override
    public void onSuccess(String response) {
        if (holder.view == null)
            return;

        ((BaseMvpActivity) holder.view).dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        ConfigHolder.instance.getClass();
        OooO paramMap = o00000o0.OooO0O0.OooO00o.OooO00o.OooO0o0(response);
        String resCode = paramMap.OooOOOo(StringDecoder.decode(new byte[]{}, ""));
        String resMsg = paramMap.OooOOOo(StringDecoder.decode(new byte[]{}, ""));

        if (resCode.equals(StringDecoder.decode(new byte[]{}, ""))) {
            //refresh order
            EventBus.getDefault()
                    .OooO0o(new OrderRefreshEvent(((ApplyInvoiceActivity)holder.view).orderId));
            ToastUtils2.showShort(((ApplyInvoiceActivity)holder.view), resMsg);
            ((ApplyInvoiceActivity)holder.view).finish();
        } else {
            ToastUtils2.showShort(((ApplyInvoiceActivity)holder.view), resMsg);
        }
    }
}
