/*
 * Handles the Uri returned by the photo picker. It builds an intent around that image, chooses an
 * output location and launches the intent through the fragment's pickImageLauncher; if no activity
 * can handle the intent, it shows a dialog instead. A null Uri is ignored. On Android 11 and later
 * the output is a new MediaStore image entry whose Uri is kept in imageUri; earlier versions write
 * to the fragment's cacheFile.
 */
package app.album.save;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import base.support.functions.ActionCallback2;

import selbevia.obfuscator.StringDecoder;

/**
 * 保存图片的回调
 */
public final class SaveImageTask extends Lambda implements ActionCallback2 {
public final  AvatarFragment owner;
public SaveImageTask(AvatarFragment avatarFragment) {
    super(1);
    this.owner = avatarFragment;
}
    @Override
    public Object invoke(Object obj) {
        // Unchecked cast: the picker must pass either a Uri or null.
        Uri uri = (Uri) obj;
        if (uri != null) {
            final AvatarFragment this$0 = owner;
            Uri contentUri = uri;
            int i = AvatarFragment.DEFAULT_STATE;
            Objects.requireNonNull(this$0);
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""));
            intent.setDataAndType(contentUri, StringDecoder.decode(new byte[]{}, ""));
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), true);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 1);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 1);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 512);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 512);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), true);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), false);
            String outIntent = StringDecoder.decode(new byte[]{}, "");
            Uri outUri;
            if (Build.VERSION.SDK_INT >= 30) {
                ContentResolver resolver = this$0.requireContext().getContentResolver();
                Uri contentUri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentValues values = new ContentValues();
                values.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                values.put(StringDecoder.decode(new byte[]{}, ""), Environment.DIRECTORY_PICTURES);
                // ContentResolver.insert can return null, in which case that null becomes both the
                // output extra and imageUri.
                outUri = resolver.insert(contentUri2, values);
                // Stored on the fragment because the launch result arrives later in
                // SaveResultCallback. That callback hands this Uri to SaveStreamTask, which copies
                // from it and then deletes it.
                this$0.imageUri = outUri;
            } else {
                File file = this$0.cacheFile;
                if (file == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    file = null;
                }
                // imageUri is not set on this path. If nothing else has set it, SaveResultCallback
                // finds it null and uploads the cache file directly.
                outUri = Uri.fromFile(file);
            }
            // outIntent is the extra key obtained earlier, now paired with whichever output Uri
            // was chosen above.
            intent.putExtra(outIntent, outUri);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), Bitmap.CompressFormat.PNG.name());
            if (Build.VERSION.SDK_INT >= 24) {
                // 3 is FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION, which
                // lets the receiving app read the input Uri and write the output Uri.
                intent.addFlags(3);
            }
            // resolveActivity returns null when no installed activity matches the intent; the
            // dialog covers that case instead of launching.
            if (intent.resolveActivity(this$0.requireContext().getPackageManager()) != null) {
                this$0.pickImageLauncher.launch(intent, null);
            } else {
                FragmentActivity activity = this$0.requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                UiHelper.showConfirmDialog$default(activity, StringDecoder.decode(new byte[]{}, ""), null, null, null, 14);
            }
        }
        return Unit.INSTANCE;
    }
}
