/*
 * Sends music control commands as JSON broadcasts the same way the radio implementation does, but
 * with service MUSIC_CONTROL and focus music. next, pause and play send lower-case operations,
 * previous sends prev, play modes map to LOOP, CYCLE, RANDOM or ORDER, and stop sends CLOSE.
 * changeTone and getCurPlayState send nothing and return -1.
 */
package com.dravavio.qiwu.module.media.music;

import android.content.Intent;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.thirdsystem.hase.HaseParam;
import com.dravavio.qiwu.thirdsystem.hase.HsaeMessage;
import com.dravavio.qiwu.thirdsystem.hase.Semantic;

public class HsaeMusicPlayImpl implements IMusicPlayImpl,HaseParam {

    private HsaeMessage crateMessage(String operation){
        HsaeMessage message = HsaeMessage.obtain();
        Semantic semantic = new Semantic();
        semantic.setService("MUSIC_CONTROL").setOperation(operation);
        message.setFocus("music");
        message.setSemantic(semantic);
        return message;
    }

    @Override
    public int changeTone(int toneMode) {
        return -1;
    }

    @Override
    public int getCurPlayState() {
        return -1;
    }

    @Override
    public void next() {
        HsaeMessage hsaeMessage = crateMessage("NEXT".toLowerCase());
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void pause() {
        HsaeMessage hsaeMessage = crateMessage("PAUSE".toLowerCase());
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void play() {
        HsaeMessage hsaeMessage = crateMessage("PLAY".toLowerCase());
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void play(MediaData data) {
        // Artist and song are set even when null or empty, whereas the radio implementation skips
        // blank fields.
        HsaeMessage hsaeMessage = crateMessage("PLAY".toLowerCase());
        Semantic semantic = hsaeMessage.getSemantic();
        semantic.setArtist(data.getArtist());
        semantic.setSong(data.getSong());
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void previous() {
        HsaeMessage hsaeMessage = crateMessage("prev");
        sendBroadcast(hsaeMessage);
    }

    @Override
    public int setPlayMode(int mode) {
        int res = 0;
        String play_mode = "ORDER";
        // Values follow PlayMode: 0 gives LOOP, 1 gives CYCLE and 2 gives RANDOM. Any other value,
        // including MODE_DEFAULT -1, keeps ORDER and still sends a message.
        switch (mode){
            case 0:
                play_mode = "LOOP";
                break;
            case 1:
                play_mode = "CYCLE";
                break;
            case 2:
                play_mode = "RANDOM";
                break;
        }
        HsaeMessage hsaeMessage = crateMessage(play_mode);
        sendBroadcast(hsaeMessage);

        // res never changes, so the result is 0 whatever mode was given.
        return res;
    }

    @Override
    public void stop() {
        HsaeMessage hsaeMessage = crateMessage("CLOSE");
        sendBroadcast(hsaeMessage);
    }

    private void sendBroadcast(HsaeMessage message){
        // Uses the same request code, action and extras as the radio sender; only the JSON content
        // differs.
        message.setRequestCode(10001);
        Intent intent = new Intent();
        intent.setAction("com.iflytek.autofly.handMessage");
        intent.putExtra("SOURCE_APP",APP_NAME);
        intent.putExtra("value",GsonUtil.toJson(message));
        Global.getContext().sendBroadcast(intent);
    }
}
