/*
 * Base activity whose onCreate sets the context field, picks a custom view or a layout resource
 * for its content and then calls initData, in that order. A lazily created coroutine scope lives
 * as long as the activity and is cancelled in onDestroy. Static helpers show a toast and tint the
 * status bar, and each takes a mask that can reset one argument to 0.
 */
package ble.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.common.util.ToastUtils;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

import selbevia.obfuscator.StringDecoder;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and null before then; getContext2 returns it unchanged.
     */
    public Context context;
    public final Lazy lazyScope;
    public final int defaultCode = 10;

    public BaseActivity() {
        // The scope comes from DefaultProvider and is only created on the first getValue call.
        lazyScope = kotlin.LazyKt.lazy(DefaultProvider.INSTANCE);
    }

    // The duration falls back to 0 when bit 2 of the mask is set.
    public static void showToast(BaseActivity activity, int resId, int duration, int mask, Object marker) {
        // The marker argument is never read.
        ToastUtils.show(activity, resId, (mask & 2) != 0 ? 0 : duration);
    }

    // Colours the status bar; the alpha darkens the colour and falls back to 0 when bit 2 of the mask is set.
    public static void setStatusBarColor(BaseActivity activity, int color, int alpha, int mask, Object marker) {
        int a = (mask & 2) != 0 ? 0 : alpha;
        // keep scales each channel down: alpha 51 gives 0.8, so a red of 200 becomes (int)(160 +
        // 0.5) = 160, while alpha 0 leaves the colour unchanged.
        float keep = 1 - a / 255f;
        int shaded = android.graphics.Color.rgb((int) (android.graphics.Color.red(color) * keep + 0.5f),
                (int) (android.graphics.Color.green(color) * keep + 0.5f), (int) (android.graphics.Color.blue(color) * keep + 0.5f));
        android.view.Window window = activity.getWindow();
        // Android only applies setStatusBarColor when the translucent flag is cleared and the
        // bar-background flag is set.
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(shaded);
    }

    /**
     * Forwards every argument unchanged; setBarColor below does the same.
     */
    public static void setStatusBarColor$default(BaseActivity activity, int color, int alpha, int mask, Object marker) {
        setStatusBarColor(activity, color, alpha, mask, marker);
    }

    public static void setBarColor(BaseActivity activity, int color, int alpha, int mask, Object marker) {
        setStatusBarColor(activity, color, alpha, mask, marker);
    }

    public final Context getContext2() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StringDecoder.decode(new byte[]{}, "");
        this.context = this;
        // A non-null getCustomView wins and the layout id is used otherwise, so a subclass must
        // override one of them. getCustomView is called again for setContentView, so it should
        // return the same view each time.
        if (getCustomView() == null) {
            setContentView(getLayoutId());
        } else {
            setContentView(getCustomView());
        }
        initData();
    }

    public int getLayoutId() {
        return -1;
    }

    public abstract void initData();

    public View getCustomView() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getValue creates the scope if it was never used, then cancels it so coroutines launched
        // in it stop with the activity.
        kotlinx.coroutines.CoroutineScopeKt.cancel((CoroutineScope) lazyScope.getValue(), null);
    }
}
