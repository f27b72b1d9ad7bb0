package com.selrotro.lib.smart.assistant.veltebex.bean;

/** A file being downloaded: its address, local name, bytes so far and total (-1 when unknown). */
public class DownloadInfo {
    private final String url;
    private String fileName;
    private long progress;
    private long total;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
