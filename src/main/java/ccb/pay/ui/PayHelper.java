/*
 * Drives one payment flow from shared state: params holds the caller's Activity under "activity"
 * and PayResultCallback under "listener", and dialog holds the loading dialog. JSON results go
 * through dispatchJsonResult, which closes the dialog and flattens the object to strings, and
 * coded results go through handleResultCode. Either way, postResult or notifyMessage posts a
 * callback task to the activity's UI thread.
 */
package ccb.pay.ui;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.payment.bank.callback.PayResultCallback;
import app.payment.bank.dialog.LoadingDialog;

import org.json.JSONObject;

public class PayHelper {
    public LoadingDialog dialog;
    /**
     * A missing key or a value of the wrong type makes getActivity and the listener lookups yield
     * null.
     */
    public Map<String, Object> params = new HashMap<>();

    public PayHelper() {
    }

    public void postResult(Map<String, String> result) {
        PayResultCallback listener;
        Activity activity = getActivity();
        try {
            listener = (PayResultCallback) params.get("listener");
        } catch (Exception e) {
            e.getMessage();
            listener = null;
        }
        // Unless both are set, the result is dropped without any callback.
        if (null != activity && null != listener) {
            activity.runOnUiThread(new MapCallbackTask(this, result, listener));
        }
    }

    public void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            // 宿主Activity已销毁时不再关闭对话框
            Activity activity = dialog.activity;
            if (null != activity && !activity.isFinishing()) {
                dialog.dismiss();
            }
        }
    }

    public Activity getActivity() {
        try {
            return (Activity) params.get("activity");
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public int dipToPx(int dip, DisplayMetrics displayMetrics) {
        // The cast truncates, so 10 dip at density 1.5 gives 15, and 7 dip gives 10 (from 10.5).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                displayMetrics);
    }

    /**
     * Builds fixed fields, then the device's Android release, then the ccbParam values for
     * MERCHANTID, BRANCHID, POSID and ORDERID, sent as REMARK1, REMARK2, POSID and ORDERID.
     */
    public String buildRequest(String ccbParam) {
        String MERCHANTID = PayUtils.extractValue(ccbParam, "MERCHANTID=");
        String BRANCHID = PayUtils.extractValue(ccbParam, "BRANCHID=");
        String POSID = PayUtils.extractValue(ccbParam, "POSID=");
        String ORDERID = PayUtils.extractValue(ccbParam, "ORDERID=");
        String VERSION = Build.VERSION.RELEASE;
        return "CCB_IBSVersion=V6&PT_STYLE=3&TXCODE=SJSF01&APP_TYPE=1&SDK_VERSION=2.4.0&SYS_VERSION=" + VERSION
                + "&REMARK1=" + MERCHANTID + "&REMARK2=" + BRANCHID + "&POSID=" + POSID + "&ORDERID=" + ORDERID;
    }

    public void dispatchJsonResult(JSONObject result) {
        Activity activity = getActivity();
        // The dialog is closed on the UI thread only when an activity is known.
        if (null != activity) {
            activity.runOnUiThread(new DismissDialogTask(this));
        }
        Map<String, String> params = new HashMap<>();
        // If reading one value fails, copying stops and the keys collected so far are still
        // posted.
        try {
            Iterator<String> iterator = result.keys();
            String eachKey;
            while (iterator.hasNext()) {
                eachKey = iterator.next();
                String value = result.getString(eachKey);
                params.put(eachKey, value);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        postResult(params);
    }

    /**
     * True only when SUCCESS equals "true" ignoring case and ERRCODE and ERRORCODE, where present,
     * are exactly "000000". A missing SUCCESS throws and yields false, as {SUCCESS:"TRUE",
     * ERRCODE:"000001"} also does.
     */
    public boolean isSuccess(JSONObject result) {
        try {
            String SUCCESS = result.getString("SUCCESS");
            if (!"true".equalsIgnoreCase(SUCCESS)) {
                return false;
            }
            if (result.has("ERRCODE")) {
                String ERRCODE = result.getString("ERRCODE");
                if (!"000000".equals(ERRCODE)) {
                    return false;
                }
            }
            if (result.has("ERRORCODE")) {
                String ERRORCODE = result.getString("ERRORCODE");
                if (!"000000".equals(ERRORCODE)) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
        return true;
    }

    /**
     * Code 0 posts the parsed query string, 1 sends the text to onError, and 2 sends a fixed
     * cancel-payment message; other codes produce no callback.
     */
    public void handleResultCode(int resultCode, String result) {
        if (0 == resultCode) {
            Map<String, String> resultMap = parseQuery(result);
            postResult(resultMap);
            return;
        }
        if (1 == resultCode) {
            notifyMessage(result);
            return;
        }
        if (2 == resultCode) {
            notifyMessage("取消支付");
            return;
        }
    }

    public void notifyMessage(String message) {
        PayResultCallback listener;
        Activity activity = getActivity();
        try {
            listener = (PayResultCallback) params.get("listener");
        } catch (Exception e) {
            e.getMessage();
            listener = null;
        }
        if (null != activity && null != listener) {
            activity.runOnUiThread(new StringCallbackTask(this, listener, message));
        }
    }

    /**
     * Always creates a fresh dialog, closing the previous one first.
     */
    public void showDialog(Activity activity) {
        if (null == dialog) {
            dialog = new LoadingDialog(activity);
        } else {
            dismissDialog();
            dialog = new LoadingDialog(activity);
        }
        // 显示对话框
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Splits on & then on =, keeping only the first two parts, so "a=1&b=&c=2=3" gives {a=1, b=,
     * c=2}. Empty items are skipped, and later duplicate keys overwrite earlier ones.
     */
    public Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(query)) {
            return params;
        }
        String[] nameValues = query.split("[&]"), nameValue = null;
        for (String item : nameValues) {
            nameValue = item.split("[=]");
            if (1 < nameValue.length) {
                params.put(nameValue[0], nameValue[1]);
            } else {
                if (!TextUtils.isEmpty(nameValue[0])) {
                    params.put(nameValue[0], "");
                }
            }
        }
        return params;
    }
}
