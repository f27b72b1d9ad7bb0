/*
 * Shows an AgreementFragment over the activity's whole content area, built from an integer intent
 * extra (0 when absent), once the main thread first goes idle after onCreate.
 */
package com.selrotro.lib.smart.assistant.common.agreement;

import core.module.lib.helper.kit.common.agreement.AgreementFragment;
import app.dispatch.UiHelper;

import support.ui.activity.BaseActivity;

import android.os.Bundle;
import android.os.Looper;

import selbevia.obfuscator.StringDecoder;

public final class AgreementAct extends BaseActivity {
    public static final boolean showAgreement(AgreementAct act) {
        UiHelper.applyThemeAttributes(act.fragmentManager().beginTransaction()).replace(android.R.id.content, AgreementFragment.Companion.newInstance(act.getIntent().getIntExtra(StringDecoder.decrypt(new byte[]{}, ""), 0))).commit();
        // Returning false removes the idle handler after it has run once
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AgreementAct act = this;
        // The fragment transaction waits for the first idle moment of this looper instead of
        // running inside onCreate itself.
        Looper.myQueue().addIdleHandler(() -> showAgreement(act));
    }
}
