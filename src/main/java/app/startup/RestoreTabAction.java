/*
 * Restores the saved tab selection on a MainActivity. It reads the saved index from the bundle,
 * points the tab manager's current fragment at the fragment tagged with that index, and then
 * clicks the matching tab-bar item so the normal selection path runs again.
 */
package app.startup;

import android.os.Bundle;

import com.selrotro.app.smart.assistant.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.main.TabFragmentManager;

import selbevia.bottomtab.CommonTabExt;
import selbevia.obfuscator.StringDecoder;

public final class RestoreTabAction extends Lambda implements Function0 {

    public final Bundle bundle;
    public final MainActivity activity;

    @Override
    public Object invoke() {
        // If the bundle has no entry under tabStateKey, the activity's current selectedTab is
        // used.
        int restoredTab = bundle.getInt(activity.tabStateKey, activity.selectedTab);
        TabFragmentManager manager = MainActivity.holderOf(activity);
        // Fragment tags are the decimal tab index, so tab 3 is looked up as "3".
        String tag = String.valueOf(restoredTab);
        manager.currentFragment = manager.activity.findFragmentByTag(tag);
        CommonTabExt ext = activity.tabBar;
        CommonTabExt tabBar = ext;
        if (ext == null) {
            StringDecoder.decode(new byte[]{}, "");
            tabBar = null;
        }
        // restoredTab must be a valid index into the tab bar's item array.
        tabBar.getItems()[restoredTab].performClick();
        return Unit.INSTANCE;
    }

    public RestoreTabAction(Bundle bundle, MainActivity activity) {
        super(0);
        this.bundle = bundle;
        this.activity = activity;
    }
}
