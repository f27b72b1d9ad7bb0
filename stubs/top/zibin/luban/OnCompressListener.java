// Stand-in for Luban's OnCompressListener (Luban, the image compressor, is not on Maven Central).
package top.zibin.luban;

import java.io.File;

/** Told on the main thread when a compression starts, and the file it made or the error that stopped it. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
