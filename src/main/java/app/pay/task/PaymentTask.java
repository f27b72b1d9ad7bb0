/*
 * Places an order from a background task and routes the user according to the server's reply. The
 * constructor builds the order request XML from PayContext and encodes it with
 * PayHelper.buildPayload. doInBackground hands a SessionTask to a new executor and polls the
 * PaySession fields that task sets. It then parses the reply into a KeyValue and keeps the pay
 * details in lastResult. onPostExecute either sends a handler message naming the pay channel,
 * opens WebViewActivity, or finishes the activity with a result code.
 */
package app.pay.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.chinapay.mobilepayment.activity.WebViewActivity;

import java.io.StringReader;

import app.common.util.CommonUtils;
import app.renberia.init.ImageUtils;
import app.pay.codec.KeyValue;
import app.pay.codec.PayData;
import app.pay.codec.PayHelper;
import app.pay.codec.Storage;
import app.pay.codec.XmlConfigParser;
import app.pay.config.PayContext;
import app.pay.config.PaySession;
import app.pay.net.SessionTask;
import app.pay.net.TaskExecutor;

public class PaymentTask extends AsyncTask
{
  /**
   * Static so that onPostExecute can read the pay details parsed in doInBackground; it is assigned
   * only when the reply parses without an exception.
   */
  public static PayData.PayInfo lastResult;
  public Activity activity;
  public Handler handler;
  /**
   * A value of 0 adds a payMode element taken from PayContext.remark to the request, and any other
   * value leaves it out. The value is also written into signFlag. onPostExecute takes payMode and
   * tranType from the reply only when mode is 1.
   */
  public int mode;
  public ProgressDialog progressDialog;
  public String requestXml;
  
  public PaymentTask(final Activity activity, final Handler handler, final int mode) {
    this.requestXml = "";
    this.activity = activity;
    this.handler = handler;
    this.mode = mode;
    this.progressDialog = new ProgressDialog(activity);
    if (mode == 0) {
      this.requestXml = CommonUtils.appendTwoStrings(CommonUtils.newBuilderWith("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><CpPay application=\"MPOrder.Req\" version=\"20161209\" pluginVersion=\"").append(PayContext.appId).append("\" terminalModel=\"").append(PayContext.orderNo).append("\" terminalOs=\"").append(PayContext.tradeNo).append("\" pluginSerialNo=\"").append(PayContext.notifyUrl).append("\" terminalPhysicalNo=\"").append(PayContext.channel).append("\"><osVersion>20161209</osVersion><orderInfo>").append(PayContext.transType).append("</orderInfo><payMode>").append(PayContext.remark).append("</payMode><signFlag>").append(mode).append("</signFlag><deviceId>"), PayContext.amount, "</deviceId></CpPay>");
    }
    else {
       this.requestXml =  CommonUtils.appendTwoStrings(CommonUtils.newBuilderWith("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><CpPay application=\"MPOrder.Req\" version=\"20161209\" pluginVersion=\"").append(PayContext.appId).append("\" terminalModel=\"").append(PayContext.orderNo).append("\" terminalOs=\"").append(PayContext.tradeNo).append("\" pluginSerialNo=\"").append(PayContext.notifyUrl).append("\" terminalPhysicalNo=\"").append(PayContext.channel).append("\"><osVersion>20161209</osVersion><orderInfo>").append(PayContext.transType).append("</orderInfo><signFlag>").append(mode).append("</signFlag><deviceId>"), PayContext.amount, "</deviceId></CpPay>");
    }
    try {
      final String storageDir = Storage.storageDir;
      // Newlines are removed from the encoded payload. If encoding throws, the plain XML built
      // above is kept as the request.
      this.requestXml = PayHelper.buildPayload(this.requestXml).replaceAll("\\n", "");
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  
  @Override
  public Object doInBackground(final Object[] params) {
    final Integer[] integers = (Integer[])params;
    final SessionTask networkTask = PayHelper.createRequest(CommonUtils.appendTwoStrings(new StringBuilder(), PaySession.tradeUrl, "/payServer"), this.requestXml);
    // A new executor is created for each call and kept in PaySession.response. Setting
    // PaySession.request marks the call as pending until the SessionTask nulls it after a failure.
    PaySession.response = new TaskExecutor(this.activity);
    PaySession.request = networkTask;
    PaySession.response.executor.execute(networkTask);
    int i = 0;
    // poll for the response for at most about 90 seconds
    while (true) {
      // The loop stops when a reply appears in decrypted, or when the SessionTask has nulled
      // request, which returns null. It also stops when the counter passes 300, which takes 301
      // sleeps of 300 ms, about 90.3 seconds.
      if (PaySession.decrypted == null) {
        if (PaySession.request == null) {
          PaySession.request = null;
          return null;
        }
        if (i > 300) {
          break;
        }
        ++i;
        try {
          Thread.sleep(300L);
        }
        catch (InterruptedException ex2) {
          ex2.printStackTrace();
        }
      }
      else {
        break;
      }
    }

    KeyValue keyValue = null;
    final String responseXml = PaySession.decrypted;
    if (responseXml != null) {
      final String storageDir = Storage.storageDir;
      // A reply rejected by parseResponse yields a KeyValue over an empty PayData rather than
      // null, so onPostExecute does not treat it as a timeout.
      if (!PayHelper.parseResponse(responseXml)) {
        PaySession.decrypted = null;
        keyValue = new KeyValue(new PayData());
      }
      else {
        final XmlConfigParser xmlConfigParser = new XmlConfigParser();
        try {
          xmlConfigParser.appState = 2;
          final StringReader reader = new StringReader(PaySession.decrypted);
          xmlConfigParser.parse(reader);
          lastResult = xmlConfigParser.payInfo;
        }
        catch (Exception ex) {
          ex.printStackTrace();
          return keyValue;
        }
        keyValue = xmlConfigParser.respInfo;
      }
    }
    return keyValue;
  }
  
  @Override
  public void onPostExecute(final Object o) {
    final KeyValue keyValue = (KeyValue)o;
    // Cleared so that the next PaymentTask's poll cannot see this reply.
    PaySession.decrypted = null;
    this.progressDialog.dismiss();
    // A null result means no reply arrived in time, the request failed or the reply could not be
    // parsed. Each of these finishes with code 9801 unless the activity is already finishing.
    if (keyValue == null) {
      if (!this.activity.isFinishing()) {
        PayHelper.finishWithResult(this.activity, "9801", "网络链接超时", "");
      }
    }
    else if (keyValue.key != null && !keyValue.key.equals("")) {
      // On 0000 the message object is the tn from lastResult, or channelOrderInfo when tn is
      // empty.
      if (keyValue.key.equals("0000")) {
        final PayData.PayInfo lastResult = PaymentTask.lastResult;
        String payMode = lastResult.payMode;
        final String tn = lastResult.tn;
        String tranType = lastResult.tranType;
        final String channelOrderInfo = lastResult.channelOrderInfo;
        final Message obtainMessage = this.handler.obtainMessage();
        String obj;
        if (!ImageUtils.isEmpty(tn)) {
          obj = tn;
        }
        else {
          obj = channelOrderInfo;
        }
        obtainMessage.obj = obj;
        // Unless mode is 1, payMode and tranType come from PayContext instead of the reply.
        if (this.mode != 1) {
          payMode = PayContext.remark;
          tranType = PayContext.tranType;
        }
        if (!PayHelper.isBlank(tranType)) {
          // Only tranType 0005 with a non-blank payMode goes to the handler, with what set by the
          // channel code; for example, WXP gives 34. An unlisted code still sends the message with
          // what unchanged.
          if ("0005".equals(tranType)) {
            if (!PayHelper.isBlank(payMode)) {
              if ("MUP".equals(payMode)) {
                obtainMessage.what = 0;
              }
              else if ("SXP".equals(payMode)) {
                obtainMessage.what = 2;
              }
              else if ("HWP".equals(payMode)) {
                obtainMessage.what = 4;
              }
              else if ("ZXP".equals(payMode)) {
                obtainMessage.what = 21;
              }
              else if ("XMP".equals(payMode)) {
                obtainMessage.what = 25;
              }
              else if ("MZP".equals(payMode)) {
                obtainMessage.what = 27;
              }
              else if ("LSP".equals(payMode)) {
                obtainMessage.what = 30;
              }
              else if ("CZP".equals(payMode)) {
                obtainMessage.what = 32;
              }
              else if ("VVP".equals(payMode)) {
                obtainMessage.what = 33;
              }
              else if ("OPP".equals(payMode)) {
                obtainMessage.what = 29;
              }
              else if ("WXP".equals(payMode)) {
                obtainMessage.what = 34;
              }
              this.handler.sendMessage(obtainMessage);
            }
            else {
              // Otherwise WebViewActivity opens with tn, tranType and payMode, and this activity
              // finishes. The same happens below when tranType is not 0005 or is blank.
              final Intent intent = new Intent(this.activity, WebViewActivity.class);
              intent.putExtra("tn", tn);
              intent.putExtra("tranType", tranType);
              intent.putExtra("payMode", payMode);
              this.activity.startActivity(intent);
              this.activity.finish();
            }
          }
          else {
            final Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("tn", tn);
            intent.putExtra("tranType", tranType);
            intent.putExtra("payMode", payMode);
            this.activity.startActivity(intent);
            this.activity.finish();
          }
        }
        else {
          final Intent intent = new Intent(this.activity, WebViewActivity.class);
          intent.putExtra("tn", tn);
          intent.putExtra("tranType", tranType);
          intent.putExtra("payMode", payMode);
          this.activity.startActivity(intent);
          this.activity.finish();
        }
      }
      else if (keyValue.key.equals("2000")) {
        final Intent intent2 = new Intent(this.activity, WebViewActivity.class);
        intent2.putExtra("tranType", "");
        intent2.putExtra("payMode", "");
        this.activity.startActivity(intent2);
        this.activity.finish();
      }
      else {
        // Any other code finishes the activity with that code and the server's message appended to
        // a fixed prefix.
        PayHelper.finishWithResult(this.activity, keyValue.key, CommonUtils.newBuilderWith("订单验证失败，").append(keyValue.value).toString(), "");
      }
    }
    else if (PaySession.signature != null && !PaySession.signature.equals("")) {
      if (!this.activity.isFinishing()) {
        PayHelper.finishWithResult(this.activity, PaySession.signature, PaySession.payload, "");
      }
    }
    else if (!this.activity.isFinishing()) {
      PayHelper.finishWithResult(this.activity, "9807", "下单失败", "");
    }
  }
  
  @Override
  public void onPreExecute() {
    super.onPreExecute();
    // The dialog cannot be dismissed by touching outside it; onPostExecute dismisses it on every
    // path before branching.
    this.progressDialog.setMessage("正在下单");
    this.progressDialog.setCanceledOnTouchOutside(false);
    this.progressDialog.show();
  }
}
