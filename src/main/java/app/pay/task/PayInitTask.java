/*
 * Runs the initialization exchange of the pay flow on a background thread. The constructor builds
 * an Init.Req XML document from PayContext fields and wraps it with PayHelper.buildPayload.
 * doInBackground posts it to the server's /payServer path through a TaskExecutor, then polls
 * PaySession.decrypted, which the request fills in, and parses the reply with XmlConfigParser into
 * a KeyValue and the static signInfo. onPostExecute routes on that result: it ends the activity
 * with a code, or on "0000" first verifies and stores config and then starts PaymentTask. The
 * request, the response and the reply all live in static PaySession fields, so two tasks running
 * at once would read each other's reply.
 */
package app.pay.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import com.chinapay.mobilepayment.activity.MainActivity;

import java.io.StringReader;
import java.security.MessageDigest;

import app.common.util.CommonUtils;
import app.pay.codec.Base642;
import app.pay.codec.ConfigFileInfo;
import app.pay.codec.KeyValue;
import app.pay.codec.PayData;
import app.pay.codec.PayHelper;
import app.pay.codec.Storage;
import app.pay.codec.XmlConfigParser;
import app.pay.config.PayContext;
import app.pay.config.PaySession;
import app.pay.net.SessionTask;
import app.pay.net.TaskExecutor;

public class PayInitTask extends AsyncTask<Integer, Integer, KeyValue> {

    public String requestXml = "";
    public Activity activity;
    public Handler handler;
    /**
     * Static so that the config info set in doInBackground can be read in onPostExecute; it is
     * read only on the "0000" path, and the last task to parse overwrites it.
     */
    public static ConfigFileInfo signInfo;

    public PayInitTask(Activity act, Handler handler) {
        activity = act;
        this.handler = handler;
        // The attribute values are appended from PayContext in this fixed order, and
        // appendTwoStrings below closes the merchantId element with PayContext.cacheValue.
        StringBuilder sb = CommonUtils.newBuilderWith("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><CpPay application=\"Init.Req\" version=\"")
                .append(PayContext.version).append("\" pluginVersion=\"")
                .append(PayContext.appId).append("\" terminalModel=\"")
                .append(PayContext.orderNo).append("\" terminalOs=\"")
                .append(PayContext.tradeNo).append("\" terminalPhysicalNo=\"")
                .append(PayContext.channel).append("\"><configVersion>")
                .append(PayContext.appId).append("</configVersion><merchantId>");
        requestXml = CommonUtils.appendTwoStrings(sb, PayContext.cacheValue, "</merchantId></CpPay>");
        try {
            String tag = Storage.tag;
            // If buildPayload throws, requestXml keeps the unwrapped XML built above, and that is
            // what gets sent.
            requestXml = PayHelper.buildPayload(requestXml);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public KeyValue doInBackground(Integer... values) {
        KeyValue msgBean = null;
        SessionTask request = PayHelper.createRequest(
                CommonUtils.appendTwoStrings(new StringBuilder(), PaySession.serverUrl, "/payServer"), requestXml);
        // The request is stored in PaySession before execution starts, so the polling loop below
        // can treat its becoming null as a cancellation.
        PaySession.response = new TaskExecutor(activity);
        PaySession.request = request;
        PaySession.response.executor.execute(request);

        // Poll for the decrypted response; stop when the request is dropped or the retry limit is reached
        int intervalMillis = 300;
        // The loop sleeps 300 ms each turn for i from 0 to 200 and breaks at 201. That is 201
        // sleeps, about 60 seconds, before it gives up with decrypted still null.
        int totalRequestCount = 200;
        for (int i = 0; PaySession.decrypted == null; i++) {
            // Returning null here makes onPostExecute report code 9801.
            if (PaySession.request == null) {
                PaySession.request = null;
                return null;
            }
            if (i > totalRequestCount) break;
            try {
                Thread.sleep((long) intervalMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        String decrypted = PaySession.decrypted;
        if (null != decrypted) {
            String tag = Storage.tag;
            decrypted.equals("");
            // When parseResponse rejects the reply, the shared reply is cleared and a KeyValue
            // wrapping a fresh PayData is returned without XML parsing.
            if (null != PaySession.decrypted && !PayHelper.parseResponse(PaySession.decrypted)) {
                PaySession.decrypted = null;
                return new KeyValue(new PayData());
            }
            XmlConfigParser xp = new XmlConfigParser();
            try {
                xp.parseState = 1;
                xp.parse(new StringReader(PaySession.decrypted));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // These values are copied even when parse threw, so they hold whatever the parser had
            // reached.
            signInfo = xp.configFileInfo;
            msgBean = xp.respInfo;
        }
        return msgBean;
    }

    @Override
    public void onPostExecute(KeyValue result) {
        // Clears the shared reply first, so the next task's polling loop does not see this one.
        PaySession.decrypted = null;
        // A null result means the wait ran out or the request was dropped. Every finish here is
        // skipped once the activity is already finishing.
        if (result == null) {
            if (!activity.isFinishing()) {
                PayHelper.finishWithResult(activity, "9801", "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6", "");
            }
        } else if (result.key == null || result.key.equals("")) {
            if (PaySession.signature == null || PaySession.signature.equals("")) {
                if (!activity.isFinishing()) {
                    PayHelper.finishWithResult(activity, "9803", "\u521d\u59cb\u5316\u62a5\u6587\u89e3\u6790\u5931\u8d25", "");
                }
            } else if (!activity.isFinishing()) {
                PayHelper.finishWithResult(activity, PaySession.signature, PaySession.payload, "");
            }
        } else if (result.key.equals("0000")) {
            // With no currency value there is nothing to verify or store, so it moves straight to
            // PaymentTask in mode 1.
            if (null == PayContext.currency || PayContext.currency.equals("")) {
                MainActivity.statusText.setText("\u6b63\u5728\u9a8c\u8bc1\u8ba2\u5355");
                new PaymentTask(activity, handler, 1).execute();
                return;
            }
            // Verify the config file: MD5 hex of the config content plus channel must match the sent hash
            String ver1 = signInfo.configFile.trim() + PayContext.channel;
            String md5_ver1 = null;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(ver1.getBytes());
                byte[] md = messageDigest.digest();
                // Each digest byte gives two hex digits, so 16 bytes fill 32 chars. Masking with
                // 15 drops the sign extension: byte 0xAF is -81, (-81 >>> 4) & 15 is 10, giving
                // 'a', and -81 & 15 is 15, giving 'f'.
                char[] str = new char[32];
                int k = 0;
                char[] hex = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                for (int i = 0; i < 16; i++) {
                    int i2 = k + 1;
                    str[k] = hex[(md[i] >>> 4) & 15];
                    k = i2 + 1;
                    str[i2] = hex[md[i] & 15];
                }
                md5_ver1 = new String(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The comparison is exact and case-sensitive against lowercase hex; only the server's
            // hash is trimmed.
            boolean matches = md5_ver1.equals(signInfo.configFileHash.trim());
            String tag = Storage.tag;
            if (matches) {
                Activity activity = this.activity;
                // The currency value is Base64-decoded to text, and desEncrypt combines it with
                // bytes decoded from the fixed literal; the output is the value stored below.
                String largeKey = new String(Base642.decode(PayContext.currency, 0)).trim();
                String encryptedBytes = PayHelper.desEncrypt(largeKey,
                        Base642.decodeBytes("aYJpfmV+ZX9ogmiIZXxleWV9ZYJlfmV8ZX5lgWV+ZX9ogWiDaIFpfmiGaXxpeWh6".getBytes(), 0));
                // productionMode picks the preference key, so production and test values are
                // stored apart. The old entry is cleared before saving, and loadConfig then
                // reloads from the preferences.
                if (PayContext.productionMode) {
                    PayHelper.clearPref(activity, "config", "ProValue");
                    PayHelper.savePref(activity, "config", "ProValue", encryptedBytes);
                } else {
                    PayHelper.clearPref(activity, "config", "TestValue");
                    PayHelper.savePref(activity, "config", "TestValue", encryptedBytes);
                }
                PayHelper.loadConfig(activity);
                // Cleared after storing, so a later init skips this verification and goes directly
                // to PaymentTask.
                PayContext.currency = null;
                MainActivity.statusText.setText("\u6b63\u5728\u9a8c\u8bc1\u8ba2\u5355");
                new PaymentTask(this.activity, this.handler, 1).execute();
            } else {
                PayHelper.finishWithResult(this.activity, "9810", "\u914d\u7f6e\u6587\u4ef6\u9a8c\u8bc1\u5931\u8d25", "");
            }
        } else {
            // Any other key finishes with that code, and the message is the fixed prefix followed
            // by result.value.
            PayHelper.finishWithResult(activity, result.key, "\u521d\u59cb\u5316\u5931\u8d25\uff0c" + result.value, "");
        }
    }
}
