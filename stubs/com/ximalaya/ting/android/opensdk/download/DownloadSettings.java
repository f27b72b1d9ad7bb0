// Stand-in for the Ximalaya SDK's download part (not served).
package com.ximalaya.ting.android.opensdk.download;

import android.content.Context;

/**
 * Stand-in for the Ximalaya SDK's download settings (the app's code named it o00000o0.OooOoo…OooO0O0; these names
 * are chosen from its use): the values the app sets (cache folder, tasks, sizes, time-outs, retries, the token
 * owner) are kept.
 */
public class DownloadSettings {
    public final Context context;
    public String savePath;
    public int maxDownloadThreads;
    public long maxSpaceSize;
    public int connectTimeout;
    public int readTimeout;
    public boolean fifo;
    public int maxRetryCount;
    public int progressInterval;
    public Object tokenOwner;

    public DownloadSettings(Context context, Object unused) {
        this.context = context;
    }
}
