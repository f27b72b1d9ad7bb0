/*
 * Asks the server for the payment result of the current merchant order. The constructor builds an
 * MPQuery.Req XML document from PayContext, wraps it with buildPayload and strips newlines.
 * onPreExecute shows a progress dialog. doInBackground sends the request and polls
 * PaySession.decrypted in the same way as PayInitTask but waits longer, and parses the reply into
 * respInfo and orderInfo. onPostExecute dismisses the dialog and maps the response key to a finish
 * result, reading the same static PaySession fields as the other tasks.
 */
package app.pay.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;

import app.common.util.CommonUtils;
import app.pay.codec.KeyValue;
import app.pay.codec.PayData;
import app.pay.codec.PayHelper;
import app.pay.codec.Storage;
import app.pay.codec.XmlConfigParser;
import app.pay.config.PayContext;
import app.pay.config.PaySession;
import app.pay.net.SessionTask;
import app.pay.net.TaskExecutor;

public class PayQueryTask extends AsyncTask<Integer, Integer, KeyValue> {

    public String responseBody;
    public Activity activity;
    public ProgressDialog dialog;
    public String requestXml;

    public PayQueryTask(Activity activity) {
        this.activity = activity;
        dialog = new ProgressDialog(activity);
        StringBuilder sb = CommonUtils.newBuilderWith("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><CpPay application=\"MPQuery.Req\" version=\"1.0.0\" pluginVersion=\"")
                .append(PayContext.appId).append("\" terminalModel=\"")
                .append(PayContext.orderNo).append("\" terminalOs=\"")
                .append(PayContext.tradeNo).append("\" pluginSerialNo=\"")
                .append(PayContext.notifyUrl).append("\" terminalPhysicalNo=\"")
                .append(PayContext.channel).append("\"><merId>")
                .append(PayContext.cacheValue).append("</merId><merDate>")
                .append(PayContext.extra).append("</merDate><merOrderNo>");
        // Closes merOrderNo with PayContext.bankCode, which is the order number sent in this
        // query.
        requestXml = CommonUtils.appendTwoStrings(sb, PayContext.bankCode, "</merOrderNo></CpPay>");
        try {
            String tag = Storage.tag;
            // If buildPayload throws, the newline stripping is skipped too, and the unwrapped XML
            // is sent.
            requestXml = PayHelper.buildPayload(requestXml).replaceAll("\\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The dialog stays up until onPostExecute dismisses it; outside touches cannot close it.
        dialog.setMessage("\u6b63\u5728\u83b7\u53d6\u652f\u4ed8\u7ed3\u679c");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public KeyValue doInBackground(Integer... integers) {
        KeyValue keyValue = null;
        SessionTask request = PayHelper.createRequest(
                CommonUtils.appendTwoStrings(new StringBuilder(), PaySession.serverUrl, "/payServer"), requestXml);
        PaySession.response = new TaskExecutor(this.activity);
        PaySession.request = request;
        PaySession.response.executor.execute(request);
        // Poll for the decrypted response; stop when the request is dropped or the retry limit is reached
        int intervalMillis = 600;
        // The loop sleeps 600 ms per turn and breaks once the count passes 300. That is 301
        // sleeps, about 180 seconds, three times the init wait.
        int i = 300;
        int totalRequestCount = 0;
        while (PaySession.decrypted == null) {
            // A dropped request returns null, which onPostExecute reports as code 9801.
            if (PaySession.request == null) {
                PaySession.request = null;
                return null;
            }
            if (totalRequestCount > i) {
                break;
            }
            totalRequestCount++;
            try {
                Thread.sleep((long) intervalMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        String decrypted = PaySession.decrypted;
        if (null != decrypted) {
            String tag = Storage.tag;
            // A rejected reply clears the shared reply and returns a KeyValue wrapping a fresh
            // PayData, without XML parsing.
            if (!PayHelper.parseResponse(decrypted)) {
                PaySession.decrypted = null;
                return new KeyValue(new PayData());
            }
            try {
                XmlConfigParser xp = new XmlConfigParser();
                xp.parseState = 6;
                xp.parse(new StringReader(PaySession.decrypted));
                // orderInfo arrives Base64-encoded; onPostExecute decodes it only when the key is
                // "0000".
                this.responseBody = xp.orderInfo;
                keyValue = xp.respInfo;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return keyValue;
    }

    @Override
    public void onPostExecute(KeyValue result) {
        // Clearing the shared reply first keeps the next task's polling loop from seeing this one.
        PaySession.decrypted = null;
        this.dialog.dismiss();
        if (result == null) {
            if (!this.activity.isFinishing()) {
                PayHelper.finishWithResult(this.activity, "9801", "\u7f51\u7edc\u94fe\u63a5\u8d85\u65f6", "");
            }
        } else if (result.key == null || result.key.equals("")) {
            // With an empty key, a non-empty PaySession.signature and payload are passed on;
            // otherwise code 9806 is used.
            if (PaySession.signature == null || PaySession.signature.equals("")) {
                if (!this.activity.isFinishing()) {
                    PayHelper.finishWithResult(this.activity, "9806", "\u72b6\u6001\u672a\u77e5\uff0c\u8bf7\u5230\u540e\u53f0\u67e5\u8be2\uff01", "");
                }
            } else if (!this.activity.isFinishing()) {
                PayHelper.finishWithResult(this.activity, PaySession.signature, PaySession.payload, "");
            }
        } else if (result.key.equals("0000")) {
            this.dialog.dismiss();
            String tag = Storage.tag;
            try {
                // Decodes with flag 0, Android's default Base64 mode; the catch covers only the
                // getBytes charset lookup.
                this.responseBody = new String(Base64.decode(this.responseBody.toString().getBytes("utf-8"), 0));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                PayHelper.finishWithResult(this.activity, "9806", "\u72b6\u6001\u672a\u77e5\uff0c\u8bf7\u5230\u540e\u53f0\u67e5\u8be2\uff01", this.responseBody);
            }
            if (!this.activity.isFinishing()) {
                // On success the decoded order info is passed as the third argument of
                // finishWithResult.
                PayHelper.finishWithResult(this.activity, "0000", "\u652f\u4ed8\u6210\u529f\uff01", this.responseBody);
            }
        } else {
            // Keys 1018, 0001 and 1011 only dismiss the dialog and leave the activity open; any
            // other key finishes with that code and result.value as the message.
            if (!("1018".equals(result.key) || "0001".equals(result.key))) {
                if (!"1011".equals(result.key)) {
                    PayHelper.finishWithResult(this.activity, result.key, result.value, "");
                    return;
                }
            }
            this.dialog.dismiss();
        }
    }
}
