/*
 * Sends statistic records through StatisticRecorder on a background thread. It first retries a
 * record saved earlier in CashierStore, then submits the new record. An IOException on the new
 * upload saves that record under the same key for the next run; any other failure is ignored.
 */
package app.channel.log;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;

import app.pay.device.CashierStore;
import sdk.config.StatisticRecorder;

/**
 * 日志上传任务
 */
public final class StatisticUploadTask implements Runnable {

    public final Context context;
    public final String record;

    public StatisticUploadTask(Context context, String record) {
        this.context = context;
        this.record = record;
    }

    @Override
    public void run() {
        StatisticRecorder recorder = new StatisticRecorder();
        try {
            // 补发历史
            String stored = CashierStore.getString(context, "alipay_cashier_statistic_record", null);
            // The saved record is removed only when submit returns non-null; otherwise it stays
            // stored for a later retry.
            if (!TextUtils.isEmpty(stored) && recorder.submit(context, stored) != null) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().remove("alipay_cashier_statistic_record").commit();
            }
        } catch (Throwable ignored) {
        }

        try {
            // 上传新统计
            if (!TextUtils.isEmpty(record)) {
                // An empty record is never sent. Only an IOException from this call causes the
                // record to be saved.
                recorder.submit(context, record);
            }
        } catch (IOException ioe) {
            // IO 异常时留存，等待下次补发
            CashierStore.putString(context, "alipay_cashier_statistic_record", record);
        } catch (Throwable ignored) {
        }
    }
}
