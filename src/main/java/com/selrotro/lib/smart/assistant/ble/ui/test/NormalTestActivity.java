/*
 * Builds a screen that switches three device features on and off and shows what the device reports
 * back. initData finds four text views and six buttons, keeps two text views and all six buttons
 * in fields, and makes this activity the click handler for every button. It then takes the shared
 * BleDeviceManager2 and adds an inner DeviceListener to its stateListeners. A click is matched by
 * view id to a true or false call on command.getOpusAbility() for ASR_NLP, TTS or WebChat_Notice.
 * Device callbacks come back through DeviceListener, which writes a send result string or a JSON
 * form of the support data into the two stored text views.
 */
package com.selrotro.lib.smart.assistant.ble.ui.test;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;

import java.util.List;

import ble.ui.dialog.BaseActivity;
import app.ble.callback.DeviceEventListener;
import app.ble.callback.BleDeviceManager2;
import app.ota.util.JsonUtil;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public final class NormalTestActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initData from BleDeviceManager2.getInstance, and null until then.
     */
    public BleDeviceManager2 bluetoothManager;

    /**
     * Three on/off pairs, one pair for each of the ASR_NLP, TTS and WebChat_Notice settings
     * handled in onClick.
     */
    public Button asrNlpOnButton, asrNlpOffButton, webChatNoticeOnButton, webChatNoticeOffButton, ttsOnButton, ttsOffButton;

    /**
     * Kept in a field so that the exact instance added to stateListeners stays reachable from this
     * activity.
     */
    public DeviceListener deviceListener;
    public TextView supportInfoText, sendResultText;

    @Override
    public int getLayoutId() {
        return 2131493292;
    }

    @Override
    public void initData() {

        View findViewById = findViewById(2131298410);
        StringDecoder.decode(new byte[]{}, "");
        TextView labelView = (TextView) findViewById;
        StringDecoder.decode(new byte[]{}, "");

        View findViewById2 = findViewById(2131298507);
        StringDecoder.decode(new byte[]{}, "");
        TextView supportView = (TextView) findViewById2;
        StringDecoder.decode(new byte[]{}, "");
        supportInfoText = supportView;

        View findViewById3 = findViewById(2131298466);
        StringDecoder.decode(new byte[]{}, "");
        TextView labelView2 = (TextView) findViewById3;
        StringDecoder.decode(new byte[]{}, "");

        View findViewById4 = findViewById(2131298516);
        StringDecoder.decode(new byte[]{}, "");
        TextView resultView = (TextView) findViewById4;
        StringDecoder.decode(new byte[]{}, "");
        sendResultText = resultView;

        View findViewById5 = findViewById(2131296461);
        StringDecoder.decode(new byte[]{}, "");
        Button button = (Button) findViewById5;
        StringDecoder.decode(new byte[]{}, "");
        asrNlpOffButton = button;

        View findViewById6 = findViewById(2131296462);
        StringDecoder.decode(new byte[]{}, "");
        Button button2 = (Button) findViewById6;
        StringDecoder.decode(new byte[]{}, "");
        asrNlpOnButton = button2;

        View findViewById7 = findViewById(2131296470);
        StringDecoder.decode(new byte[]{}, "");
        Button button3 = (Button) findViewById7;
        StringDecoder.decode(new byte[]{}, "");
        ttsOnButton = button3;

        View findViewById8 = findViewById(2131296469);
        StringDecoder.decode(new byte[]{}, "");
        Button button4 = (Button) findViewById8;
        StringDecoder.decode(new byte[]{}, "");
        ttsOffButton = button4;

        View findViewById9 = findViewById(2131296582);
        StringDecoder.decode(new byte[]{}, "");
        Button button5 = (Button) findViewById9;
        StringDecoder.decode(new byte[]{}, "");
        webChatNoticeOffButton = button5;

        View findViewById10 = findViewById(2131296472);
        StringDecoder.decode(new byte[]{}, "");
        Button button6 = (Button) findViewById10;
        StringDecoder.decode(new byte[]{}, "");
        webChatNoticeOnButton = button6;

        // One handler serves all six buttons, and onClick tells them apart by view id.
        asrNlpOffButton.setOnClickListener(this);
        asrNlpOnButton.setOnClickListener(this);
        ttsOnButton.setOnClickListener(this);
        webChatNoticeOffButton.setOnClickListener(this);
        webChatNoticeOnButton.setOnClickListener(this);
        ttsOffButton.setOnClickListener(this);

        // The manager is looked up with the application context rather than with this activity.
        BleDeviceManager2 instance = BleDeviceManager2.getInstance(this.getApplicationContext());
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.bluetoothManager = instance;
        DeviceListener deviceListener = new DeviceListener();
        StringDecoder.decode(new byte[]{}, "");
        this.deviceListener = deviceListener;

        // Registration comes last, after sendResultText and supportInfoText are assigned, so any
        // callback arriving after this point finds both fields set.
        getBluetoothManager().stateListeners.add(this.deviceListener);
    }

    /**
     * Returns the manager stored by initData, or null when called before initData has run.
     */
    public final BleDeviceManager2 getBluetoothManager() {
        BleDeviceManager2 bleDeviceManager2 = this.bluetoothManager;
        if (bleDeviceManager2 != null) {
            return bleDeviceManager2;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    @Override
    public void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        // The ids below are the same ones passed to findViewById for the buttons. For example, a
        // click on the view found with 2131296461 (asrNlpOffButton) calls setASR_NLP(false).
        int id = view.getId();
        if (id == 2131296461) {
            // Only the ASR_NLP off branch writes a log entry, passing 5 as the first argument.
            Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
            getBluetoothManager().command.getOpusAbility().setASR_NLP(false);
        } else if (id == 2131296462) {
            getBluetoothManager().command.getOpusAbility().setASR_NLP(true);
        } else if (id == 2131296470) {
            getBluetoothManager().command.getOpusAbility().setTTS(true);
        } else if (id == 2131296469) {
            getBluetoothManager().command.getOpusAbility().setTTS(false);
        } else if (id == 2131296582) {
            getBluetoothManager().command.getOpusAbility().setWebChat_Notice(false);
        } else if (id == 2131296472) {
            // A click from any other id falls through every branch and does nothing.
            getBluetoothManager().command.getOpusAbility().setWebChat_Notice(true);
        }
    }


    /**
     * Declared as an inner class so that its callbacks can write to the outer activity's
     * sendResultText and supportInfoText.
     */
    public final class DeviceListener implements DeviceEventListener {

        public DeviceListener() {
            StringDecoder.decode(new byte[]{}, "");
        }

        @Override
        public void onBleStateReset() {

        }

        @Override
        public void onConnectStateChanged(int i, String connectionCode, String address) {

            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
        }

        /**
         * Each call replaces whatever the result view showed before with the model string as
         * given.
         */
        @Override
        public void onDeviceSendResult(String model) {
            StringDecoder.decode(new byte[]{}, "");
            TextView textView = sendResultText;
            if (textView == null) {
                StringDecoder.decode(new byte[]{}, "");
                textView = null;
            }
            textView.setText(model);
        }

        @Override
        public void onSystemIntent(Intent intent) {
            // System intents are received but not shown on screen.
            StringDecoder.decode(new byte[]{}, "");
        }

        @Override
        public void onDevicesScanned(List<? extends ScanBluetoothDevice> devices) {
            StringDecoder.decode(new byte[]{}, "");
        }

        @Override
        public void noGetDeviceSupportInfor(AbilitySupportBean bean) {
            StringDecoder.decode(new byte[]{}, "");
            // The bean is serialized to a JSON string with JsonUtil, and that string replaces the
            // text in supportInfoText.
            String json = JsonUtil.toJson(bean);
            TextView textView = supportInfoText;
            if (textView == null) {
                StringDecoder.decode(new byte[]{}, "");
                textView = null;
            }
            textView.setText(json);
        }
    }
}
