package com.selrotro.lib.smart.assistant.common.agreement;

import core.module.lib.helper.kit.common.agreement.AgreementFragment;
import core.ui.transition.res.anim.Transitions;

import support.ui.activity.BaseActivity;

import android.os.Bundle;
import android.os.Looper;

import selbevia.obfuscator.StringDecoder;

public final class AgreementAct extends BaseActivity {
    public static final boolean showAgreement(AgreementAct act) {
        act.fragmentManager().beginTransaction().setAnimations(Transitions.enter, Transitions.exit, Transitions.popEnter, Transitions.popExit).replace(android.R.id.content, AgreementFragment.Companion.newInstance(act.getIntent().getIntExtra(StringDecoder.decrypt(new byte[]{}, ""), 0))).commit();
        // Returning false removes the idle handler after it has run once
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AgreementAct act = this;
        Looper.myQueue().addIdleHandler(() -> showAgreement(act));
    }
}
