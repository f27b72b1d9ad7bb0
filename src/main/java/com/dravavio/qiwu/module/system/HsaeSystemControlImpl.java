/*
 * Implements the third-party control interface by sending broadcast intents. The home command is
 * built as a message whose focus is "cmd" and whose semantic instruction type is "HOMEPAGE".
 * sendBroadcast then serialises the message to JSON and sends it through the application context
 * from Global. SystemManager uses this class as its default delegate when no other implementation
 * is set.
 */
package com.dravavio.qiwu.module.system;

import android.content.Intent;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.thirdsystem.hase.HaseParam;
import com.dravavio.qiwu.thirdsystem.hase.HsaeMessage;
import com.dravavio.qiwu.thirdsystem.hase.Semantic;

public class HsaeSystemControlImpl implements ISystemControlImpl, HaseParam {
    /**
     * Receivers find the sender name under the "SOURCE_APP" extra and the JSON form of the message
     * under "value"; the intent is sent as a broadcast through the global context.
     */
    private void sendBroadcast(HsaeMessage message) {

        Intent intent = new Intent();

        intent.setAction("com.iflytek.autofly.handMessage");

        intent.putExtra("SOURCE_APP", HaseParam.APP_NAME);

        intent.putExtra("value", GsonUtil.toJson(message));

        Global.getContext().sendBroadcast(intent);

    }

    @Override
    public void backToHomepage() {
        // The focus "cmd" and the instruction type "HOMEPAGE" together make up the home command,
        // and they are set before the message is serialised.
        HsaeMessage message = HsaeMessage.obtain();
        Semantic semantic = new Semantic();
        semantic.setInsType("HOMEPAGE");
        message.setFocus("cmd");
        message.setSemantic(semantic);
        sendBroadcast(message);
    }

    @Override
    public void volumeIncrease() {

    }

    @Override
    public void volumeDecrease() {

    }

    @Override
    public boolean openGPS() {
        return false;
    }

    @Override
    public boolean closeGPS() {
        return false;
    }

    @Override
    public boolean openWifi() {
        return false;
    }

    @Override
    public boolean closeWifi() {
        return false;
    }

    @Override
    public boolean openBluetooth() {
        return false;
    }

    @Override
    public boolean closeBluetooth() {
        return false;
    }

    @Override
    public boolean openApp(String appName) {
        return false;
    }

    @Override
    public boolean closeApp(String appName) {
        return false;
    }

    @Override
    public int getSettingVolumeType() {
        return 0;
    }

    @Override
    public int requestAudioFocus() {
        return 0;
    }

    @Override
    public void abandonAllAudioFocus() {

    }

    @Override
    public void abandonAllAudioFocus(long delayed) {

    }

    @Override
    public void abandonAudioFocus() {

    }

    @Override
    public void abandonAudioFocus(long delayed) {

    }

    @Override
    public void delayedAbandonAllAudioFocus() {

    }
}
