/*
 * Hosts the settings screen and closes it with a result that the caller reads. A
 * SaveImageViewModel is obtained lazily through viewModel. onCreate wires the back and save
 * buttons, posts a one-time task on a fresh start and observes the view model's savedState.
 * finishWithResult$default picks the result: a cleared session with or without an extra flag, or
 * the view model's fileName and saved values. Back presses go through it with both flags off.
 */
package com.selrotro.lib.smart.assistant.app.about.shortcut.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import com.selrotro.lib.smart.assistant.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import support.ui.activity.BaseActivity;

import shared.assistant.lib.module.core.app.about.shortcut.settings.AdapterClickListener;
import shared.assistant.lib.module.core.app.about.shortcut.settings.BankCardPage;
import shared.assistant.lib.module.core.app.about.shortcut.settings.SaveSettingsClickListener;
import app.dispatch.BleDeviceManager;
import app.dispatch.UiHelper;
import app.album.save.SaveImageViewModel;
import app.user.session.UserSession;

import unnamed.ActionRunner;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;

import selbevia.obfuscator.StringDecoder;

public final class SettingsAct extends BaseActivity {
    public static final int DEFAULT_RESULT = 0;
    /**
     * The Lazy creates the view model on the first getValue call and returns the same instance
     * afterward.
     */
    public final Lazy viewModel;

    public SettingsAct() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(7, this);
        // ViewModelLazy takes the store and factory providers, so the view model lives in this
        // activity's ViewModelStore and survives configuration changes.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SaveImageViewModel.class), new ViewModelStoreProvider(6, this), factoryProvider);
    }

    // Replaces the content of the given container with the fragment, tagged by the container id.
    public static final void addFragment(SettingsAct settingsAct, int containerId, Fragment fragment) {
        FragmentManager supportFragmentManager = settingsAct.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.applyThemeAttributes(transaction);
        // Reordering lets the FragmentManager combine the operations in this transaction.
        transaction.setReorderingAllowed(true);
        // The tag is the container id as text. For example, container 42 gets the tag "42", so the
        // fragment can later be found with findFragmentByTag(String.valueOf(42)).
        transaction.replace(containerId, fragment, String.valueOf(containerId));
        transaction.commit();
    }

    /**
     * Bits in i reset the flags to false: bit 1 resets z and bit 2 resets z2. onBackPressed passes
     * 3, which turns both off and leads to the view-model branch.
     */
    public static void finishWithResult$default(SettingsAct settingsAct, boolean z, boolean z2, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        Intent intent;
        // z wins over z2. Both branches clear the session and report RESULT_OK (-1), and only the
        // z2 branch adds a boolean extra.
        if (z) {
            UserSession.getInstance(settingsAct).clearSession();
            settingsAct.setResult(-1);
        } else if (z2) {
            UserSession.getInstance(null).clearSession();
            settingsAct.setResult(-1, new Intent().putExtra(StringDecoder.decode(new byte[]{}, ""), true));
        } else {
            SaveImageViewModel load = (SaveImageViewModel) settingsAct.viewModel.getValue();
            // With no fileName no result is set, so the caller keeps any earlier result or
            // Android's default RESULT_CANCELED.
            if (load.fileName == null) {
                intent = null;
            } else {
                intent = new Intent();
                String fileName = load.fileName;
                if (fileName != null) {
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), fileName);
                }
                Boolean saved = load.saved;
                // The saved extra is added only when the view model holds a non-null value.
                if (saved != null) {
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), saved.booleanValue());
                }
            }
            if (intent != null) {
                settingsAct.setResult(-1, intent);
            }
        }
        // Every branch ends by closing the activity.
        settingsAct.finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult$default(this, false, false, 3);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_settings);
        findViewById(R.id.back_btn).setOnClickListener(new AdapterClickListener(this));
        ((TextView) findViewById(R.id.title)).setText(StringDecoder.decode(new byte[]{}, ""));
        View view = findViewById(R.id.btn_save_settings);
        // The save button gets a rounded outline with a 24dp radius, converted to pixels for the
        // current screen density.
        UiHelper.setRoundedOutline(view, UiHelper.dpToPx(24.0f));
        view.setOnClickListener(new SaveSettingsClickListener(this));
        // The bundle is null only on a fresh start, so the posted task does not run again when the
        // activity is recreated from saved state.
        if (bundle == null) {
            BleDeviceManager.INSTANCE.postTask(new ActionRunner(11, this));
        }
        ((SaveImageViewModel) this.viewModel.getValue()).savedState.observe(this, new BankCardPage(this));
    }
}
