/*
 * Process-wide singleton that sends stat events over HTTP and applies the server's replies.
 * getInstance builds one agent lazily with double-checked locking. The constructor stores the
 * application context in a static field and sets up an executor holder and an Apache HTTP client.
 * send turns one event into JSON and queues a CardInfo task on the holder's executor.
 * handleResponse copies a reply's mid, cfg and ncts fields into account, config and stored
 * time-difference state.
 */
package app.event.store;

import android.content.Context;

import analytics.event.StatEvent;

import app.account.Account;
import app.stat.device.AccountUtil;
import app.stat.device.DeviceUtil;
import app.stat.device.ExecutorHolder;
import app.stat.device.TagLogger;

import common.util.StringUtil;

import java.util.Arrays;
import java.util.List;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

public class AnalyticsAgent {
    public static TagLogger logger;
    public static AnalyticsAgent instance;
    public static Context appContext;
    public DefaultHttpClient httpClient;
    public ExecutorHolder holder;
    public StringBuilder buffer;
    public long startTime;

    static {
        instance = null;
        appContext = null;
        logger = DeviceUtil.getLogger();
    }

    public AnalyticsAgent(Context context) {
        super();
        this.httpClient = null;
        this.holder = null;
        this.buffer = new StringBuilder(4096);
        this.startTime = 0;
        // Any failure here is swallowed and can leave holder or httpClient null; send then drops
        // events because holder is null.
        try{
            AnalyticsAgent.appContext = context.getApplicationContext();
            // The start time is kept in whole seconds, not milliseconds.
            this.startTime = System.currentTimeMillis()/1000;
            this.holder = new ExecutorHolder();
            BasicHttpParams params = new BasicHttpParams();
            // Connection and socket read timeouts are 10000 ms each, and stale checking is off, so
            // pooled connections are not probed before reuse.
            HttpConnectionParams.setStaleCheckingEnabled(params, false);
            HttpConnectionParams.setConnectionTimeout(params, 10000);
            HttpConnectionParams.setSoTimeout(params, 10000);
            this.httpClient = new DefaultHttpClient(params);
            this.httpClient.setKeepAliveStrategy(new FirmwareSource());
        }catch(Throwable ignored){
        }
    }

    public void send(final StatEvent event, final Callback callback) {
        List<String> localArray = (List) Arrays.asList(event.toJsonString());
        // With no holder, the event is dropped and the callback is never invoked.
        if (this.holder != null) {
            CardInfo task=new CardInfo(this, localArray, callback);
            this.holder.executor.execute(task);
        }
    }

    public final void handleResponse(final JSONObject object) {
        try {
            String mid=object.optString("mid");
            // The stored mid is overwritten only when StringUtil.isValid accepts the new value.
            if (StringUtil.isValid(mid)) {
                Account instance=Account.getInstance(AnalyticsAgent.appContext);
                instance.setMid(mid);
            }
            // The fields are handled in order, so an exception while applying cfg also skips the
            // ncts step.
            if (!object.isNull("cfg")) {
                JSONObject cfg=object.getJSONObject("cfg");
                Config2.applyConfig(AnalyticsAgent.appContext, cfg);
            }
            if (!object.isNull("ncts")) {
                Object ncts=object.getInt("ncts");
                // ncts is server time in seconds, and the stored difference is server minus local;
                // for example, ncts 1000 against a local 990 s gives 10.
                int timediff_value=(int) (Long.valueOf(((Object) ncts).toString()) -System.currentTimeMillis()/1000);
                // The check time is written in milliseconds, both to DeviceUtil.cachedStatDate and
                // to preferences.
                AccountUtil.putLong(AnalyticsAgent.appContext, "mta.qq.com.checktime", DeviceUtil.cachedStatDate=System.currentTimeMillis());
                DeviceUtil.cachedCount = timediff_value;
                AccountUtil.putInt(AnalyticsAgent.appContext, "mta.qq.com.difftime", timediff_value);
            }
        }
        catch(Throwable i){
            // Errors are only logged when the logger is enabled; otherwise they vanish.
            if(AnalyticsAgent.logger.enabled){
                AnalyticsAgent.logger.printError(i);
            }
        }
    }

    public static AnalyticsAgent getInstance(final Context context) {
        // Only the context from the first call is used; later callers get the same instance
        // whatever context they pass.
        if (AnalyticsAgent.instance==null) {
            synchronized (AnalyticsAgent.class) {
                if (AnalyticsAgent.instance==null) {
                    AnalyticsAgent.instance=new AnalyticsAgent(context);
                }
            }
        }
        return AnalyticsAgent.instance;
    }

}
