package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/** A playable file of a skill's answer: where it lies, how long and big it is, its format and where it comes from. */
public class MediaEntity implements Serializable {

    public enum Type { MP3 }

    public enum Source { HIMALAYA }

    private String path;
    private int duration;
    private long fileSize;
    private Type type;
    private Source source;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Source getSource() {
        return source;
    }
}
