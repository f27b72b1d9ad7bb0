/*
 * Splash screen. onCreate sets a white window background and the logo layout, stores the app's
 * registry in startupTask, and queues an IdleStartHandler on the main thread's message queue.
 * hideSplashAndStart hides the logo, launches the given intent and finishes. onDestroy removes
 * hideSplashRunnable from the decor view's callbacks, and Back presses are ignored.
 */
package com.selrotro.lib.smart.assistant.user.launch;

import com.selrotro.lib.smart.assistant.R;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import support.ui.activity.BaseActivity;
import support.core.content.ColorPalette;

import app.launch.startup.IdleStartHandler;
import app.launch.startup.OpenNextScreen;
import app.security.SecurityMarker;
import app.security.VersionChecker;
import app.startup.BaseApplication;

import selbevia.obfuscator.StringDecoder;

public class LogoActivity extends BaseActivity {
    public static final String EXTRA_KEY_PRIMARY = StringDecoder.decode(new byte[]{}, "");
    public static final String EXTRA_KEY_SECONDARY = StringDecoder.decode(new byte[]{}, "");
    public VersionChecker startupTask;
    /**
     * Kept as one instance so onDestroy can remove exactly this runnable from the decor view.
     */
    public final Runnable hideSplashRunnable = new OpenNextScreen(this);

    public final void hideSplashAndStart(Intent intent) {
        View viewFindViewById = findViewById(R.id.logo_layout);
        // 8 is View.GONE, so the logo also stops taking layout space.
        viewFindViewById.setVisibility(8);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity was only brought to the front of an existing task
        if ((getIntent().getFlags() & 4194304) != 0) {
            // Returning right away skips the layout and startup work for this extra instance.
            finish();
            return;
        }
        Window window = getWindow();
        Object obj = ColorPalette.LOCK;
        window.setBackgroundDrawable(new ColorDrawable(getColor(R.color.white)));
        setContentView(R.layout.guide_logo);
        this.startupTask = ((BaseApplication) (SecurityMarker) getApplication()).getRegistry();
        // The idle handler runs once the main queue has no pending work, after the setup above.
        Looper.myQueue().addIdleHandler(new IdleStartHandler(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getWindow().getDecorView().removeCallbacks(this.hideSplashRunnable);
    }

    /**
     * The empty body swallows Back, so the splash cannot be dismissed by the user.
     */
    @Override
    public void onBackPressed() {
    }
}
