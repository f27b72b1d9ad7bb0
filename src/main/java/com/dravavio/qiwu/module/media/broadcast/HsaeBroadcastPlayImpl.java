/*
 * Turns each radio command into a message with service RADIO_CONTROL, focus radio and an
 * upper-case operation name, serializes it to JSON and sends it as an Android broadcast. Every
 * public method builds its message through crateMessage and hands it to sendBroadcast, and
 * play(MediaData) fills extra semantic fields in between. Nothing is awaited or returned, so
 * delivery and outcome are not observed here.
 */
package com.dravavio.qiwu.module.media.broadcast;

import android.content.Intent;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.thirdsystem.hase.HaseParam;
import com.dravavio.qiwu.thirdsystem.hase.HsaeMessage;
import com.dravavio.qiwu.thirdsystem.hase.Semantic;

public class HsaeBroadcastPlayImpl implements IBroadcastPlayImpl, HaseParam {
    private boolean checkStringValid(String param){
        return param != null && !param.isEmpty();
    }

    /**
     * Each call makes a fresh Semantic, so semantic fields set for one command do not carry into
     * the next message.
     */
    private HsaeMessage crateMessage(String operation){
        HsaeMessage message = HsaeMessage.obtain();
        Semantic semantic = new Semantic();
        semantic.setService("RADIO_CONTROL").setOperation(operation);
        message.setSemantic(semantic);
        message.setFocus("radio");
        return message;
    }

    @Override
    public void close() {
        HsaeMessage hsaeMessage = crateMessage("CLOSE");
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void next() {
        HsaeMessage hsaeMessage = crateMessage("NEXT");
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void open() {
        HsaeMessage hsaeMessage = crateMessage("OPEN");
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void pause() {
        HsaeMessage hsaeMessage = crateMessage("PAUSE");
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void play() {
        HsaeMessage hsaeMessage = crateMessage("PLAY");
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void play(MediaData data) {
        // Starts from a plain PLAY message and adds only fields that hold text. For example, a
        // name that is set with an empty frequency gives a message with a name but no code.
        HsaeMessage hsaeMessage = crateMessage("PLAY");
        Semantic semantic = hsaeMessage.getSemantic();
        String name = data.getName();
        if (checkStringValid(name)) {
            semantic.setName(name);
        }
        String code = data.getFrequency();
        if (checkStringValid(code)) {
            semantic.setCode(code);
        }
        String category = data.getCategory();
        if (checkStringValid(category)){
            semantic.setCategory(category);
        }
        String location = data.getLocation();
        if (checkStringValid(location)){
            semantic.setLocation(location);
        }
        String waveband = data.getWaveband();
        if(checkStringValid(waveband)){
            semantic.setWaveband(waveband);
        }
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void previous() {
        // The radio side names the previous command PAST, while the music implementation uses
        // prev.
        HsaeMessage hsaeMessage = crateMessage("PAST");
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void search() {
        HsaeMessage hsaeMessage = crateMessage("SEARCH");
        sendBroadcast(hsaeMessage);
    }


    private void sendBroadcast(HsaeMessage message){
        // The request code, action and extra keys are the same for every command and for the music
        // sender, so only the JSON in the value extra differs between intents.
        message.setRequestCode(10001);
        Intent intent = new Intent();
        intent.setAction("com.iflytek.autofly.handMessage");
        intent.putExtra("SOURCE_APP",APP_NAME);
        intent.putExtra("value",GsonUtil.toJson(message));
        Global.getContext().sendBroadcast(intent);
    }

    @Override
    public void stop() {
        // Stop sends the same CLOSE operation as close(), so the two produce identical messages.
        HsaeMessage hsaeMessage = crateMessage("CLOSE");
        sendBroadcast(hsaeMessage);
    }
}
