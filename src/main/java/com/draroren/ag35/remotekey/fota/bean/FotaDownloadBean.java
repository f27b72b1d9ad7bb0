/*
 * Identifies one block of a file by a numeric file id, an MD5 string and a block index, all set
 * together by the constructor.
 */
package com.draroren.ag35.remotekey.fota.bean;

public class FotaDownloadBean {
    /**
     * The fields are public as well as having getters and setters, so callers can change them
     * directly.
     */
    public int fileId;
    public String fileMD5;
    public int blockIndex;

    public FotaDownloadBean(int fileId, String fileMD5, int blockIndex) {
        this.fileId = fileId;
        this.fileMD5 = fileMD5;
        this.blockIndex = blockIndex;
    }

    /**
     * No range check is made, so a negative index is stored as given.
     */
    public int getBlockIndex() {
        return blockIndex;
    }

    public int getFileId() {
        return fileId;
    }

    public String getFileMD5() {
        return fileMD5;
    }

    public void setBlockIndex(int blockIndex) {
        this.blockIndex = blockIndex;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setFileMD5(String fileMD5) {
        this.fileMD5 = fileMD5;
    }
}
