/*
 * Builds a screen with an editable text field, a confirm button and a back icon. initData tints
 * the navigation and status bars, looks up the three views into public fields, and copies one
 * string from a bundle passed with the launching intent into deviceName. It then attaches one
 * listener to the confirm button and another to the back icon, each given this activity.
 * getConfirmButton and getEditText hand out the stored views, so they only return a view after
 * initData has run.
 */
package com.selrotro.lib.smart.assistant.ble.ui.set;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import ble.ui.dialog.BaseActivity;
import app.ble.ui.set.listeners.RenameClickListener;
import app.ble.ui.set.listeners.ChangeDeviceNameFinishListener;

import selbevia.obfuscator.StringDecoder;

public final class ChangeDeviceNameActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public EditText editText;
    public Button confirmButton;
    public ImageView backIcon;
    /**
     * Starts as the empty string so deviceName is never null, even when the intent carries no
     * bundle and the assignment below is skipped.
     */
    public String deviceName = "";

    @Override
    public int getLayoutId() {
        return 2131493284;
    }

    @Override
    public void initData() {

        // The same color resource is applied to both the navigation bar and the status bar, so the
        // two bars match.
        getWindow().setNavigationBarColor(getResources().getColor(2131099845));
        setStatusBarColor(this, getResources().getColor(2131099845), 0, 2, null);

        View findViewById = findViewById(2131296801);
        StringDecoder.decode(new byte[]{}, "");
        EditText edit = (EditText) findViewById;
        StringDecoder.decode(new byte[]{}, "");
        this.editText = edit;

        View findViewById2 = findViewById(2131296467);
        StringDecoder.decode(new byte[]{}, "");
        Button button = (Button) findViewById2;
        StringDecoder.decode(new byte[]{}, "");
        this.confirmButton = button;

        View findViewById3 = findViewById(2131297138);
        StringDecoder.decode(new byte[]{}, "");
        ImageView icon = (ImageView) findViewById3;
        StringDecoder.decode(new byte[]{}, "");
        this.backIcon = icon;

        // When the launching intent has no bundle under this key, the whole block is skipped and
        // deviceName keeps its initial "".
        Bundle bundleExtra = getIntent().getBundleExtra(StringDecoder.decode(new byte[]{}, ""));
        if (bundleExtra != null) {
            // Bundle.getString with a default returns "" when the key is missing or maps to null,
            // so deviceName is never set to null here.
            String string = bundleExtra.getString(StringDecoder.decode(new byte[]{}, ""), "");
            StringDecoder.decode(new byte[]{}, "");
            this.deviceName = string;
            // The remaining extras are read but their values are not used.
            bundleExtra.getString(StringDecoder.decode(new byte[]{}, ""), "");
            StringDecoder.decode(new byte[]{}, "");
            bundleExtra.getString(StringDecoder.decode(new byte[]{}, ""), "");
            StringDecoder.decode(new byte[]{}, "");
            bundleExtra.getInt(StringDecoder.decode(new byte[]{}, ""), 0);
            bundleExtra.getString(StringDecoder.decode(new byte[]{}, ""), "");
            StringDecoder.decode(new byte[]{}, "");
        }

        // This goes through getConfirmButton, which reads the field assigned above, so the view
        // lookups must come first or the getter yields null.
        getConfirmButton().setOnClickListener(new RenameClickListener(this));

        ImageView imageView = this.backIcon;
        if (imageView == null) {
            StringDecoder.decode(new byte[]{}, "");
        }
        imageView.setOnClickListener(new ChangeDeviceNameFinishListener(this));
    }

    /**
     * Returns the button stored by initData, or null when called before initData has assigned it.
     */
    public final Button getConfirmButton() {
        Button button = this.confirmButton;
        if (button != null) {
            return button;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    /**
     * Returns the text field stored by initData, or null when called before initData has assigned
     * it.
     */
    public final EditText getEditText() {
        EditText editText = this.editText;
        if (editText != null) {
            return editText;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }
}
