/*
 * Hosts a five-item bottom tab bar whose fragments are swapped by a lazily built
 * TabFragmentManager. The shared selectedTab index drives three paths: back presses on tab 1 first
 * walk the web page history, onSaveInstanceState stores the index under tabStateKey, and onResume
 * clicks that tab again once restoreTabPending is set. Restoring and first showing of tabs are
 * posted to the main thread dispatcher so they run after onCreate returns, and onDestroy empties
 * that dispatcher's handler. Leaving the app takes two back presses within two seconds.
 */
package com.selrotro.app.smart.assistant;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.startup.DelayedShowTask;
import app.startup.RestoreTabAction;
import app.startup.TabSelectAction;
import app.thread.dispatch.MainThreadDispatcher;
import app.ui.main.TabFragmentManager;
import app.webview.h5.WebViewFragment;
import com.device.core.util.DeviceInfo;
import com.google.android.material.snackbar.Snackbar;
import com.tencent.smtt.sdk.WebView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import support.kt.util.LazyFactory;

import selbevia.bottomtab.CommonTabExt;
import selbevia.obfuscator.StringDecoder;

public final class MainActivity extends AppCompatActivity {
    public CommonTabExt tabBar;

    /**
     * Millisecond time of the last press that showed the exit hint. It starts at 0, so the first
     * press always sees a gap far above 2000 and only shows the hint.
     */
    public long lastBackPressTime;
    /**
     * One-shot flag read by onResume. It is cleared before posting, so a later resume does not
     * click the tab again.
     */
    public boolean restoreTabPending;
    /**
     * Index into tabBar.getItems(), in the order given to setContent. Index 1 is treated as the
     * web tab.
     */
    public int selectedTab;

    /**
     * Built on the first getValue call. Every caller then shares one TabFragmentManager tied to
     * this activity's support FragmentManager.
     */
    public final Lazy fragmentHolder =
            LazyFactory.create(new Function0<TabFragmentManager>() {
                @Override
                public TabFragmentManager invoke() {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    StringDecoder.decode(new byte[]{}, "");
                    return new TabFragmentManager(supportFragmentManager);
                }
            });

    public final String tabStateKey =
            StringDecoder.decode(new byte[]{}, "");

    /**
     * Static accessor for the same lazy instance. The first call from anywhere creates it.
     */
    public static final TabFragmentManager holderOf(MainActivity activity) {
        return (TabFragmentManager) activity.fragmentHolder.getValue();
    }

    @Override
    public void onBackPressed() {
        // On the web tab, back first walks the page history.
        if (this.selectedTab == 1) {
            // On tab 1 the current fragment is expected to be a WebViewFragment. A null fragment
            // throws NullPointerException here, and any other type fails the cast below.
            Fragment fragment = ((TabFragmentManager) this.fragmentHolder.getValue()).currentFragment;
            if (fragment == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }
            WebViewFragment webPage = (WebViewFragment) fragment;
            WebView webView = webPage.webView;
            WebView target = null;
            if (webView == null) {
                StringDecoder.decode(new byte[]{}, "");
                webView = null;
            }
            // When the page has history, goBack consumes the press and the method returns before
            // the exit logic. Otherwise control falls through to the double-press check.
            boolean canGoBack = webView.canGoBack();
            if (canGoBack) {
                WebView current = webPage.webView;
                if (current == null) {
                    StringDecoder.decode(new byte[]{}, "");
                } else {
                    target = current;
                }
                target.goBack();
            }
            if (canGoBack) {
                return;
            }
        }
        // A second press within two seconds leaves; the first only shows a hint.
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a press at 10000 stores 10000 and shows the hint. A press at 11500 gives 1500 <
        // 2000 and exits. A press at 12500 would give 2500, which restarts the window and shows
        // the hint again.
        if (currentTimeMillis - this.lastBackPressTime < 2000L) {
            // Only a task root with an empty fragment back stack is finished directly, which lets
            // any exit transition play. Otherwise default back handling pops the stack or
            // finishes.
            if (isTaskRoot() && getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finishAfterTransition();
            } else {
                super.onBackPressed();
            }
        } else {
            this.lastBackPressTime = currentTimeMillis;
            // -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(getWindow().getDecorView(),
                    StringDecoder.decode(new byte[]{}, ""), -1).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById, or the tab bar lookup finds nothing.
        this.setContentView(2131493032);
        DeviceInfo.setupActivity(this, 0);
        CommonTabExt tabView = (CommonTabExt) this.findViewById(2131298375);
        StringDecoder.decode(new byte[]{}, "");
        this.tabBar = tabView;
        StringDecoder.decode(new byte[]{}, "");

        // Each pair gives an item label and a drawable resource. Their order fixes the indexes
        // that selectedTab and getItems() use.
        tabView.setContent(new Pair<>(StringDecoder.decode(new byte[]{}, ""), 2131230809),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), 2131230810),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), 2131230811),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), 2131230812),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), 2131230808));
        tabView.setClickListener(new TabSelectAction(this));
        // Exactly one of the two posts runs. A recreated activity hands its saved bundle to
        // RestoreTabAction, while a fresh start posts DelayedShowTask.
        if (savedInstanceState != null) {
            MainThreadDispatcher.INSTANCE.post2(new RestoreTabAction(savedInstanceState, this));
        }

        if (savedInstanceState == null) {
            MainThreadDispatcher.INSTANCE.post2(new DelayedShowTask(this));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending callback and message on the dispatcher's main handler, including the
        // tab clicks posted from this class.
        MainThreadDispatcher.INSTANCE.getMainHandler().removeCallbacksAndMessages((Object) null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // An intent carrying this extra switches to tab 1 by simulating a click on item 1. The
            // click is posted so it runs after onNewIntent returns.
            boolean hasExtra = intent.hasExtra(StringDecoder.decode(new byte[]{}, ""));
            if (hasExtra) {
                MainThreadDispatcher.INSTANCE.post2(new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        CommonTabExt ext = MainActivity.this.tabBar;
                        if (ext == null) {
                            StringDecoder.decode(new byte[]{}, "");
                            ext = null;
                        }

                        ext.getItems()[1].performClick();
                        return Unit.INSTANCE;
                    }
                });
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.restoreTabPending) {
            this.restoreTabPending = false;
            // Waits 200 ms after resume before clicking the remembered tab.
            MainThreadDispatcher.INSTANCE.postDelayed2(200L, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    CommonTabExt ext = MainActivity.this.tabBar;
                    if (ext == null) {
                        StringDecoder.decode(new byte[]{}, "");
                        ext = null;
                    }

                    ext.getItems()[MainActivity.this.selectedTab].performClick();
                    return Unit.INSTANCE;
                }
            });
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        StringDecoder.decode(new byte[]{}, "");
        // The index is written before super, so the bundle that a recreated onCreate passes to
        // RestoreTabAction carries it.
        outState.putInt(this.tabStateKey, this.selectedTab);
        super.onSaveInstanceState(outState);
    }

}
