/*
 * Shows a static screen: the main text view gets styled text built from two decoded strings by
 * TextFormatter, and the close button finishes the activity.
 */
package com.selrotro.lib.smart.assistant.discounts;

import com.selrotro.lib.smart.assistant.R;
import app.module.feature.base.shared.common.TextFormatter;

import support.ui.activity.BaseActivity;

import android.os.Bundle;
import android.widget.TextView;

import selbevia.obfuscator.StringDecoder;

public final class DiscountsMainShowAct extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discounts_main_show);

        // Both the text and its styling argument come from decoded strings, and TextFormatter
        // applies them to the view.
        TextFormatter.Companion.setStyledText((TextView) findViewById(R.id.main_text), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")
        );

        findViewById(R.id.close_button).setOnClickListener(v -> {
            finish();
        });

        // The click is consumed without any action.
        findViewById(R.id.main_action).setOnClickListener(v -> {

        });
    }
}
