/*
 * Holds process-wide state for one floating overlay button and adds it on request. The static
 * initializer gets the window manager from UserSession.application, derives a 60 dp button size
 * and the largest on-screen x and y from the display, and sets up lazily built layout params, the
 * app's launch intent and an MMKV store. showFloat creates the button, wires its click and drag
 * handlers and records it in viewStack, which also stops a second one being added.
 */
package app.ui.floating;

import com.selrotro.lib.smart.assistant.R;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;

import com.tencent.mmkv.MMKV;

import java.util.ArrayDeque;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.user.session.UserSession;
import app.widget.core.view.util.DensityUtils;

import unnamed.ActionDispatcher;

import selbevia.obfuscator.StringDecoder;

public final class FloatingWindowManager {
    public static final FloatingWindowManager instance = new FloatingWindowManager();
    /**
     * Doubles as the guard for showFloat: non-empty means a button is already attached.
     */
    public static final ArrayDeque<View> viewStack = new ArrayDeque<>();
    public static final WindowManager windowManager;
    public static final int floatSize;
    /**
     * Largest x or y that keeps the whole button on screen; a 1080 x 2340 px display with
     * floatSize 180 gives screenMaxX 900 and screenMaxY 2160.
     */
    public static final int screenMaxX;
    public static final int screenMaxY;
    /**
     * Built on the first getValue and then shared, so FloatingMoveAction edits the same params
     * object that showFloat attached.
     */
    public static final Lazy layoutParamsHolder;
    public static final Intent launchIntent;
    public static final MMKV settingsStore;
    public static boolean isFloatShown;

    static {
        Object systemService = UserSession.application.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        windowManager = (WindowManager) systemService;
        floatSize = (int) DensityUtils.dpToPx(60.0f);
        int m = Resources.getSystem().getDisplayMetrics().widthPixels;
        screenMaxX = m - floatSize;
        int h = Resources.getSystem().getDisplayMetrics().heightPixels;
        screenMaxY = h - floatSize;
        layoutParamsHolder = kotlin.LazyKt.lazy(FloatingLayoutParamsProvider.INSTANCE);
        Application application = UserSession.application;
        launchIntent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, ""));
        Intrinsics.checkNotNull(mmkv);
        StringDecoder.decode(new byte[]{}, "");
        settingsStore = mmkv;
    }

    /**
     * Reads a boolean from settingsStore, defaulting to false when the key has never been written.
     */
    public final boolean isFloatEnabled() {
        return settingsStore.decodeBool(StringDecoder.decode(new byte[]{}, ""), false);
    }

    // Adds the floating button once; does nothing while one is already shown.
    public final void showFloat() {
        if (!viewStack.isEmpty()) {
            return;
        }
        FloatingMoveAction moveAction;
        Application application = UserSession.application;
        FloatingButtonView floatingButtonView = new FloatingButtonView(application);
        floatingButtonView.setBackgroundResource(R.drawable.bubble);

        floatingButtonView.setClickListener(ActionDispatcher.ACTION_0);

        moveAction = new FloatingMoveAction(floatingButtonView);
        floatingButtonView.setMoveListener(moveAction);
        // Adding the view before pushing it means a failing addView leaves viewStack empty, so a
        // later call can try again.
        windowManager.addView(floatingButtonView, (WindowManager.LayoutParams) layoutParamsHolder.getValue());
        viewStack.push(floatingButtonView);
        isFloatShown = true;
    }
}
