/*
 * Receives the reply to an invoice request made from ApplyReopenInvoiceActivity, and both paths
 * first dismiss the activity's dialogs. A failure shows the exception text. A success is parsed
 * into MergeOpenInvoiceResultBean. When its retCode is 1, the callback shows a fixed message,
 * posts RefreshInvoiceDetail on the default EventBus so subscribers can reload invoice details,
 * and finishes the activity. Other codes show the server's msg, and a null parse result shows a
 * fixed message.
 */
package app.addoil.callbacks;

import android.widget.Toast;

import com.mellavan.mssclient.bean.MergeOpenInvoiceResultBean;
import com.mellavan.mssclient.bean.RefreshInvoiceDetail;
import com.mellavan.mssclient.noninductiveaddoil.ApplyReopenInvoiceActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import selbevia.obfuscator.StringDecoder;

public class MemberInboxCallback extends ApiClient.Callback {
  public final ApplyReopenInvoiceActivity activity;

  public MemberInboxCallback(ApplyReopenInvoiceActivity activity) {
    this.activity = activity;
  }
  @Override public void onFailure(Call call, IOException e) {
    final ConfigHolder holder = ConfigHolder.instance;
    StringDecoder.decode(new byte[]{}, "");
    StringDecoder.decode(new byte[]{}, "");
    e.toString();
    Objects.requireNonNull(holder);
    activity.dismissDialogs();
    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(activity, e.toString(), 0).show();

  }
  @Override public void onSuccess(String result) {
    activity.dismissDialogs();
    final ConfigHolder holder = ConfigHolder.instance;
    StringDecoder.decode(new byte[]{}, "");
    StringDecoder.decode(new byte[]{}, "");
    Objects.requireNonNull(holder);
    try {
      final MergeOpenInvoiceResultBean mergeOpenInvoiceResultBean = AppUtils.fromJson(result, MergeOpenInvoiceResultBean.class);
      if (mergeOpenInvoiceResultBean != null) {
        // Only 1 counts as success; for example, a retCode of 0 falls to the else branch and shows
        // getMsg().
        if (mergeOpenInvoiceResultBean.getRetCode() == 1) {
          Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), 0).show();
          EventBus.getDefault().post(new RefreshInvoiceDetail());
          activity.finish();
        } else {
          Toast.makeText(activity, mergeOpenInvoiceResultBean.getMsg(), 0).show();
        }
      } else {
        Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), 0).show();
      }
    } catch (final Exception ex) {}
  }
}
