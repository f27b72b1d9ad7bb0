package com.selrotro.lib.smart.assistant.app.about.shortcut.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.R;

import runtime.Lazy;
import runtime.jvm.internal.Reflection;

import support.fragment.manager.BackStackTransaction;
import support.fragment.manager.FragmentManagerWrapper;
import support.lifecycle.LazyViewModel;
import support.ui.activity.BaseActivity;

import shared.assistant.lib.module.core.app.about.shortcut.settings.AdapterClickListener;
import shared.assistant.lib.module.core.app.about.shortcut.settings.BankCardPage;
import shared.assistant.lib.module.core.app.about.shortcut.settings.SaveSettingsClickListener;
import app.settings.shortcut.ui.SettingsSetupAction;
import app.dispatch.BleDeviceManager;
import app.dispatch.UiHelper;
import app.album.save.SaveImageViewModel;
import app.user.session.UserSession;

import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;

import selbevia.obfuscator.StringDecoder;

public final class SettingsAct extends BaseActivity {
    public static final int DEFAULT_RESULT = 0;
    public final Lazy viewModel;

    public SettingsAct() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(7, this);
        viewModel = new LazyViewModel<>(Reflection.kotlinClass(SaveImageViewModel.class), new ViewModelStoreProvider(6, this), factoryProvider);
    }

    // Replaces the content of the given container with the fragment, tagged by the container id.
    public static final void showFragment(SettingsAct settingsAct, int containerId, Fragment fragment) {
        FragmentManagerWrapper supportFragmentManager = settingsAct.getSupportFragmentManager();
        BackStackTransaction transaction = new BackStackTransaction(supportFragmentManager);
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.prepareTransaction(transaction);
        transaction.reorderingAllowed = true;
        transaction.replace(containerId, fragment, String.valueOf(containerId));
        transaction.commit();
    }

    public static void finishWithResult$default(SettingsAct settingsAct, boolean z, boolean z2, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        Intent intent;
        if (z) {
            UserSession.getInstance(settingsAct).clearSession();
            settingsAct.setResult(-1);
        } else if (z2) {
            UserSession.getInstance(null).clearSession();
            settingsAct.setResult(-1, new Intent().putExtra(StringDecoder.decode(new byte[]{}, ""), true));
        } else {
            SaveImageViewModel load = (SaveImageViewModel) settingsAct.viewModel.getValue();
            if (load.fileName == null) {
                intent = null;
            } else {
                intent = new Intent();
                String fileName = load.fileName;
                if (fileName != null) {
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), fileName);
                }
                Boolean saved = load.saved;
                if (saved != null) {
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), saved.booleanValue());
                }
            }
            if (intent != null) {
                settingsAct.setResult(-1, intent);
            }
        }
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
        UiHelper.setViewBackground(view, UiHelper.dp2px(24.0f));
        view.setOnClickListener(new SaveSettingsClickListener(this));
        if (bundle == null) {
            BleDeviceManager.INSTANCE.postTask(new SettingsSetupAction(this));
        }
        ((SaveImageViewModel) this.viewModel.getValue()).savedState.observe(this, new BankCardPage(this));
    }
}
