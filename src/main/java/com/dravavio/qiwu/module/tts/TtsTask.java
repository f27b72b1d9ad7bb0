/*
 * Plain data holder for one playback request: a play type, a URL and a text message.
 */
package com.dravavio.qiwu.module.tts;

public class TtsTask {
    public int play_type;
    public String playUrl;
    public String msg;
}
