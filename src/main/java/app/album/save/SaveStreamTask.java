/*
 * Copies the image at uri into the fragment's cacheFile, deletes the source Uri through the
 * ContentResolver, then calls uploadAvatar. SaveResultCallback runs it through ThreadDispatcher. A
 * failure at any step stops the sequence before the delete and the upload, and the original
 * Throwable propagates unchanged.
 */
package app.album.save;

import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import selbevia.obfuscator.StringDecoder;

/**
 * 将选中的图片复制到缓存文件
 */
public final class SaveStreamTask extends Lambda implements Function0 {
public final AvatarFragment owner;
public final Uri uri;
public SaveStreamTask(AvatarFragment avatarFragment, Uri uri) {
    super(0);
    this.owner = avatarFragment;
    this.uri = uri;
}

    @Override
    public Object invoke() {
        try {
            InputStream input = this.owner.requireContext().getContentResolver().openInputStream(this.uri);
            // A null stream skips the copy, yet the delete and the upload below still run.
            if (input != null) {
                AvatarFragment avatarFragment = this.owner;
                try {
                    File file = avatarFragment.cacheFile;
                    if (file == null) {
                        StringDecoder.decode(new byte[]{}, "");
                        file = null;
                    }
                    FileOutputStream fileOutput = new FileOutputStream(file);
                    BufferedOutputStream output = new BufferedOutputStream(fileOutput);
                    try {
                        byte[] buffer = new byte[1024];
                        // read returns -1 at end of stream, which ends the loop. With the
                        // 1024-byte buffer, a 3000-byte image takes three writes of 1024, 1024 and
                        // 952 bytes.
                        for (int read = input.read(buffer); read > 0; read = input.read(buffer)) {
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable th) {
                        // closeFinally closes the stream and attaches any close failure to th as
                        // suppressed, then th is rethrown. The output stream is closed before the
                        // input stream.
                        kotlin.io.CloseableKt.closeFinally(output, th);
                        throw th;
                    }
                    kotlin.io.CloseableKt.closeFinally(output, null);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(input, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(input, null);
            }
            // Runs only after both streams are closed and the copy has finished.
            this.owner.requireContext().getContentResolver().delete(this.uri, null, null);
            AvatarFragment this$0 = this.owner;
            int i = AvatarFragment.DEFAULT_STATE;
            this$0.uploadAvatar();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // rethrow never returns normally. Its RuntimeException return type lets the call be
            // written as a throw, so the compiler sees no missing return value.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
