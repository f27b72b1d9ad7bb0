/*
 * Controls radio playback by broadcasting commands rather than playing audio locally. Each public
 * command builds a message tagged with the INTERNETRADIO service and an operation word.
 * sendBroadcast then stamps request code 10001 on it, serializes it to JSON and sends it as the
 * "value" extra of one fixed action, along with the APP_NAME this class gets by implementing
 * HaseParam.
 */
package com.dravavio.qiwu.module.media.radio;

import android.content.Intent;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.module.media.IMediaPlayManager;
import com.dravavio.qiwu.thirdsystem.hase.HaseParam;
import com.dravavio.qiwu.thirdsystem.hase.HsaeMessage;
import com.dravavio.qiwu.thirdsystem.hase.Semantic;

public class HsaeRadioPlayImpl implements IRadioPlayImpl, HaseParam {

    /**
     * Every radio command shares this service and focus; only the operation string changes between
     * commands.
     */
    private HsaeMessage crateRadioMessage(String operation) {
        HsaeMessage message = HsaeMessage.obtain();
        Semantic semantic = new Semantic();
        semantic.setService("INTERNETRADIO").setOperation(operation);
        message.setFocus("internetRadio");
        message.setSemantic(semantic);
        return message;
    }

    @Override
    public void next() {
        sendBroadcast(crateRadioMessage("NEXT"));
    }

    @Override
    public void pause() {
        sendBroadcast(crateRadioMessage("PAUSE"));
    }

    @Override
    public void play() {

    }

    @Override
    public void play(IMediaPlayManager.MediaData mediaData) {
        // mediaData must be non-null. Artist becomes presenter, song becomes program, and tags is
        // always sent as an empty string.
        HsaeMessage message = crateRadioMessage("PLAY");
        Semantic semantic = message.getSemantic();
        semantic.setPresenter(mediaData.getArtist());
        semantic.setProgram(mediaData.getSong());
        semantic.setCategory(mediaData.getCategory());
        semantic.setTags("");
        sendBroadcast(message);
    }

    @Override
    public void previous() {
        sendBroadcast(crateRadioMessage("PAST"));
    }

    @Override
    public void stop() {
        sendBroadcast(crateRadioMessage("CLOSE"));
    }

    private void sendBroadcast(HsaeMessage message) {
        // The request code is set before serialization, so it is part of the JSON payload for
        // every command.
        message.setRequestCode(10001);
        Intent intent = new Intent();
        intent.setAction("com.iflytek.autofly.handMessage");
        intent.putExtra("SOURCE_APP", APP_NAME);
        intent.putExtra("value", GsonUtil.toJson(message));
        Global.getContext().sendBroadcast(intent);
    }

}
