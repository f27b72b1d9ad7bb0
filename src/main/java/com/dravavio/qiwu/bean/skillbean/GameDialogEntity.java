/*
 * Holds one line of game dialogue as a serializable bean. It stores the text, an audio payload or
 * an audio URL, the speaking NPC's name and header image URL, and int fields for type, priority,
 * play position and download state. Only getAudio does any work, normalising the stored audio text
 * on read; every other accessor stores or returns its field unchanged.
 */
package com.dravavio.qiwu.bean.skillbean;

import android.text.TextUtils;

import java.io.Serializable;

public class GameDialogEntity implements Serializable {
    private String audio;
    private String audioUrl;
    private int downState;
    private String id;
    private String npcHeaderUrl;
    private String npcName;
    private int playPosition;
    private int priority;
    private String text;
    private int type;
    private String uri;

    /**
     * Rewrites the field on each read: null or empty becomes "", and otherwise every
     * "data:audio/mp3;base64," occurrence is removed, so "data:audio/mp3;base64,AAAA" yields
     * "AAAA". Because the result is stored back, later reads and any serialization after a read
     * see the stripped text, and this getter never returns null.
     */
    public String getAudio() {
        try {
            if (!TextUtils.isEmpty(this.audio)) {
                this.audio = this.audio.replace("data:audio/mp3;base64,", "");
            } else {
                this.audio = "";
            }
        } catch (Exception e) {
            this.audio = "";
        }
        return this.audio;
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public int getDownState() {
        return this.downState;
    }

    public String getId() {
        return this.id;
    }

    public String getNpcHeaderUrl() {
        return this.npcHeaderUrl;
    }

    public String getNpcName() {
        return this.npcName;
    }

    public int getPlayPosition() {
        return this.playPosition;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getText() {
        return this.text;
    }

    public int getType() {
        return this.type;
    }

    public String getUri() {
        return this.uri;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setDownState(int downState) {
        this.downState = downState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNpcHeaderUrl(String npcHeaderUrl) {
        this.npcHeaderUrl = npcHeaderUrl;
    }

    public void setNpcName(String npcName) {
        this.npcName = npcName;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
