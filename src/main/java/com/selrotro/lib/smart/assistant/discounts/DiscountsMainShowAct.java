package com.selrotro.lib.smart.assistant.discounts;

import app.module.feature.base.shared.common.Ids;
import app.module.feature.base.shared.common.Layouts;
import app.module.feature.base.shared.common.TextFormatter;

import support.ui.activity.BaseActivity;

import android.os.Bundle;
import android.widget.TextView;

import selbevia.obfuscator.StringDecoder;

public final class DiscountsMainShowAct extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.discountsMainShow);

        TextFormatter.Companion.setStyledText((TextView) findViewById(Ids.mainText), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")
        );

        findViewById(Ids.closeButton).setOnClickListener(v -> {
            finish();
        });

        // The click is consumed without any action.
        findViewById(Ids.mainAction).setOnClickListener(v -> {

        });
    }
}
