package ccb.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.payment.bank.callback.PayResultCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The CCB pay result: how the helper reads the bank's answer and what reaches the paying screen's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayHelperTest {
    private final List<Object> heard = new ArrayList<>();

    private PayHelper helperFor(Activity activity) {
        PayHelper helper = new PayHelper();
        helper.params.put("activity", activity);
        helper.params.put("listener", new PayResultCallback() {
            @Override
            public void onResult(Map<String, String> map) {
                heard.add(map);
            }

            @Override
            public void onError(String s) {
                heard.add(s);
            }
        });
        return helper;
    }

    @Test
    public void resultCodesReachTheListener() {
        PayHelper helper = helperFor(Robolectric.buildActivity(Activity.class).setup().get());
        helper.handleResultCode(0, "SUCCESS=Y&ORDERID=42&&FLAG");
        helper.handleResultCode(1, "failed");
        helper.handleResultCode(2, "");
        helper.handleResultCode(7, "ignored");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, heard.size());
        Map<?, ?> result = (Map<?, ?>) heard.get(0);
        assertEquals("Y", result.get("SUCCESS"));
        assertEquals("42", result.get("ORDERID"));
        assertEquals("", result.get("FLAG"));
        assertEquals("failed", heard.get(1));
        assertEquals("取消支付", heard.get(2));
    }

    @Test
    public void withoutActivityOrListenerNothingIsReported() {
        PayHelper helper = new PayHelper();
        helper.params.put("activity", "not an activity");
        helper.handleResultCode(1, "failed");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.isEmpty());
    }

    @Test
    public void successNeedsTheFlagAndZeroCodes() throws Exception {
        PayHelper helper = new PayHelper();
        assertTrue(helper.isSuccess(new JSONObject("{\"SUCCESS\":\"TRUE\",\"ERRCODE\":\"000000\"}")));
        assertFalse(helper.isSuccess(new JSONObject("{\"SUCCESS\":\"true\",\"ERRORCODE\":\"0001\"}")));
        assertFalse(helper.isSuccess(new JSONObject("{\"ERRCODE\":\"000000\"}")));
    }
}
