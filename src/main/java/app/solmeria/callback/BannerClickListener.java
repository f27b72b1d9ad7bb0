/*
 * Reacts to a banner tap by launching another app and then, after a delay, asking it to open a
 * WeChat mini program page. The tapped BannerData is taken from the list given at construction and
 * supplies the page path. The app id comes from StringConstants.getStringNineteen(). The launch
 * request itself is handed to MiniProgramLaunchTask on a Timer.
 */
package app.solmeria.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.config.values.StringConstants;
import app.ewallet.ui.AppUtils;
import ui.dialog2.banner.BannerClickCallback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.BannerInfos;

import java.util.List;
import java.util.Timer;

import selbevia.obfuscator.StringDecoder;

public class BannerClickListener implements BannerClickCallback {
    private final Activity activity;
    private final List stations;

    public BannerClickListener(Activity activity, List stations) {
        this.activity = activity;
        this.stations = stations;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the list passed to the constructor; elements are cast to BannerData, so
        // the list must hold only that type and position must be within its size.
        BannerInfos.BannerData b = (BannerInfos.BannerData) stations.get(position);
        // Nothing happens unless both the app id and the banner's page path are non-empty.
        if (!TextUtils.isEmpty(StringConstants.getStringNineteen()) && !TextUtils.isEmpty(b.getPagePath())) {
            Context context = activity;
            String miniId = StringConstants.getStringNineteen();
            String userName = StringDecoder.decode(new byte[]{}, "");
            String pagePath = b.getPagePath();
            String tag = SolmeRiaActivity.intentKey;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");

            // When the target app is missing, a short toast is shown and no timer is scheduled.
            if (!AppUtils.isTargetAppInstalled(context)) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, ""),
                        Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = context.getPackageManager()
                        .getLaunchIntentForPackage(
                                StringDecoder.decode(new byte[]{}, ""));
                context.startActivity(intent);
                // The mini program request is sent 500 ms after startActivity, on the Timer's own
                // thread rather than the UI thread; each tap creates a new Timer.
                new Timer()
                        .schedule(new MiniProgramLaunchTask(context, miniId, userName, pagePath), 500);
            }
        }
    }
}
