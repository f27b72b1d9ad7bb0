/*
 * Unnamed audio block holding a File; setData casts to File, so any other non-null type throws
 * ClassCastException.
 */
package app.audio.player;

import java.io.File;

/**
 * 文件数据块
 */
public final class FileBlock extends AudioBlock {
    // 文件块
    public File file = null;

    public FileBlock() {
        super(null);
    }

    @Override
    public final void setData(Object data) {
        file = (File) data;
    }


    @Override
    public final Object getData() {
        return file;
    }
}
