/*
 * Splash screen that shows a version label. After a two-second pause on a background thread, it
 * opens EWalletLoginActivity and finishes, so back does not return to it.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;

import static selbevia.obfuscator.StringDecoder.decode;

public class StartupActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 2131493022;
    }

    @Override
    public void initViews() {
        // The wait runs on a worker thread so the UI thread stays free to draw the splash during
        // the two seconds.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //睡眠2s，再跳转页面
                SystemClock.sleep(2000);
                startActivity(new Intent(StartupActivity.this, EWalletLoginActivity.class));
                finish();
            }
        }).start();
    }


    /**
     * The label text is a decoded prefix followed by the app's version name.
     */
    @Override
    public void initData() {
        ((TextView)findViewById(2131299042)).setText(decode(new byte[]{}, "")+ AppUtils.getAppVersionName(this));
    }

    @Override
    public void onClickEvent(View v) {

    }
}
