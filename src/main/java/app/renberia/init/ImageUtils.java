/*
 * Holds static helpers that share no state and can be called in any order. Two of them wrap
 * permissions and a Kotlin callback into a PermissionRequestHandle. Two probe image headers by
 * trying each Glide parser on a rewindable stream, and the rest are small checks on strings,
 * arguments, MediaStore URIs and target sizes.
 */
package app.renberia.init;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public abstract class ImageUtils {

    /**
     * Passes the fragment's host activity unchecked, which getActivity() returns as null while the
     * fragment is detached; otherwise it builds the request exactly as createActivityRequest does.
     */
    public static final runtimepermission.kotlin.PermissionRequestHandle createFragmentRequest(Fragment fragment, String[] strArr, Function1<? super runtimepermission.PermissionResult, Unit> actionCallback2) {
        FragmentActivity activity = fragment.getActivity();
        String[] noPermissions = new String[0];
        runtimepermission.PermissionRequest builder = new runtimepermission.PermissionRequest(activity);
        builder.addPermissions(Arrays.asList(noPermissions));
        builder.addPermissions(kotlin.collections.ArraysKt.toList(strArr));
        runtimepermission.kotlin.AcceptedCallback resultCallback = new runtimepermission.kotlin.AcceptedCallback(actionCallback2);
        builder.acceptedCallbacks.add(resultCallback);
        return new runtimepermission.kotlin.PermissionRequestHandle(builder);
    }

    public static final runtimepermission.kotlin.PermissionRequestHandle createActivityRequest(FragmentActivity hostActivity, String[] strArr, Function1<? super runtimepermission.PermissionResult, Unit> actionCallback2) {
        String[] noPermissions = new String[0];
        runtimepermission.PermissionRequest builder = new runtimepermission.PermissionRequest(hostActivity);
        builder.addPermissions(Arrays.asList(noPermissions));
        builder.addPermissions(kotlin.collections.ArraysKt.toList(strArr));
        runtimepermission.kotlin.AcceptedCallback resultCallback = new runtimepermission.kotlin.AcceptedCallback(actionCallback2);
        builder.acceptedCallbacks.add(resultCallback);
        return new runtimepermission.kotlin.PermissionRequestHandle(builder);
    }

    /**
     * Returns the first orientation a parser reports other than -1, or -1 for a null stream, an
     * empty parser list or data no parser recognises.
     */
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // mark and reset need a stream that supports them, so a plain stream is wrapped in a
        // buffer backed by the array pool.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // 5242880 is 5 × 1024 × 1024, so a parser may read up to 5 MiB and reset can still rewind.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Runs after every parser, including the one whose result is returned and one that
                // throws, so the next parser and the caller see the stream from the marked start.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static boolean isEmpty(String str) {
        // Whitespace-only text counts as empty, so a string of spaces gives true, as does null.
        return str == null || str.trim().length() == 0;
    }

    /**
     * Works like getOrientation but asks each parser for the image type, with UNKNOWN in place of
     * -1 as the not-found value.
     */
    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static void checkArgument(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static boolean isDimensionValid(int i, int i2) {
        // Accepts a pair only when neither value is Integer.MIN_VALUE, the first is at most 512
        // and the second at most 384: (512, 384) passes, (513, 100) fails, and (-1, -1) passes.
        return (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) ? false : true;
    }
}
