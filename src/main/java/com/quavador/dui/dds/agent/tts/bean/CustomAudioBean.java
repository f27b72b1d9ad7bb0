/*
 * Holds one custom audio clip's name and file path; setPath also derives the clip's format from
 * the path's ending, and a setter returns the same instance so calls can be chained.
 */
package com.quavador.dui.dds.agent.tts.bean;

import android.text.TextUtils;

/**
 * 定制的音频，支持MP3，WAV，PCM格式
 */

public class CustomAudioBean {
    private String name;
    private String path;//音频路径
    /**
     * Only setPath writes this field, since setType is private.
     */
    private String type;//音频格式

    private void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * 音频名称，请保证音频名称和文本对应
     *
     * @param name
     * @return
     */
    public CustomAudioBean setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * 音频路径，同时根据路径x.mp3, x.wav, x.pcm 设置wav,mp3, pcm格式
     *
     * @param path
     * @return
     */
    public CustomAudioBean setPath(String path) {
        this.path = path;
        // A null or empty path leaves the previously derived type unchanged.
        if (!TextUtils.isEmpty(path)) {
            if (path.endsWith(".mp3")) {
                setType("mp3");
            } else if (path.endsWith(".wav")) {
                setType("wav");
            } else {
                setType("pcm");
            }
        }
        return this;
    }

    @Override
    public String toString() {
        // The derived type is not included in this text.
        return "CustomAudioBean{" +
               "name='" + name + '\'' +
               ", path='" + path + '\'' +
               '}';
    }
}
