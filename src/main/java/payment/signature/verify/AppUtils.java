/*
 * Provides static helpers for a card-payment plugin: checking an archive's manifest signing
 * marker, computing chunked content digests over byte buffers, triple-DES and RSA encryption with
 * hex output, BER-TLV lookup, scroll and hit-testing for nested views, filling a CardSession from
 * JSON responses, and device and network queries. The digest path works as a chain:
 * computeContentDigests uses sliceBytes to cut each input into chunks, getContentDigestName and
 * getDigestLength to size and hash them, and writeLittleEndianInt to build the framed prefixes.
 * The parse methods write straight into the CardSession fields they are passed, so the order they
 * run in decides which values win. The only shared state is the lazily created main-thread
 * Handler. Many helpers swallow their failures and return an empty string or null, while others
 * rethrow checked exceptions unchecked through sneakyThrow.
 */
package payment.signature.verify;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;

import app.plugin.download.JsonUtils;
import layout.constants.LayoutDimens;
import app.nfc.card.model.CardItem;
import app.nfc.card.model.CardSession;
import app.emv.tsm.ApduUtils;
import payment.checkout.mobile.plugin.widget.TipItemView;
import payment.common.lang.strings.StringHelper;
import app.location.gps.ConfigHolder;
import browser.webview.sdk.internal.dex.FileOps;
import app.asynctask.TaskException;
import app.common.util.CommonUtils;
import app.file.Logger2;
import io.reactivex.internal.disposables.DisposableHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;
import app.core.support.Utils2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract  class AppUtils {
    /**
     * Shared Handler bound to the main Looper; it stays null until the first postToMainThread call
     * creates it, and every later post reuses it.
     */
    public static Handler mainHandler;

    /**
     * Queues the runnable on the main thread even when called from the main thread, so it never
     * runs inline. Creating the Handler with Looper.getMainLooper() lets it be built from any
     * thread.
     */
    public static void postToMainThread( Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());  // 1. 检查成员变量是否已初始化Handler
        }
        mainHandler.post(runnable);  // 2. 调用post方法，参数为Runnable实例
    }

    /**
     * Builds a fingerprint by passing the path, size and last-modified time to FileOps.fileKey and
     * digesting the result. For a missing file, File.length() and lastModified() both return 0, so
     * the key is built from the path and zeros.
     */
    public static String getFileFingerprint(String path) {
        File file = new File(path);
        return FileOps.digest(FileOps.fileKey(path, file.length(), file.lastModified(), false));
    }

    /**
     * Records a verification outcome as marker files in the app's "flags" directory, named after
     * the file fingerprint. Any I/O or security exception is swallowed, so a marker that cannot be
     * written leaves the previous state in place.
     */
    public static void setVerifyFlag(String path, Context context, boolean verified) {
        File flagsDir = CommonUtils.getDir(context, "flags");
        String fname = getFileFingerprint(path);
        try {
            File okFile = new File(flagsDir, fname + "");
            File failedFile = new File(flagsDir, fname + "");
            // On success the ok marker is created before the failed marker is removed; on failure
            // the order is reversed. Either way the marker for the new state is handled in the
            // matching order.
            if (verified) {
                okFile.createNewFile();
                failedFile.delete();
                return;
            }
            okFile.delete();
            failedFile.createNewFile();
        } catch (Exception e) {
        }
    }

    /**
     * Scans the zip entry by entry and inspects the first entry that passes the name filter. It
     * reports true only when that entry contains the marker "X-Android-APK-Signed" followed within
     * a few characters by the digit 2. The method returns after that one entry, matched or not,
     * and returns false when no entry qualifies.
     */
    public static boolean isSignedZipEntry( String zipPath) throws Exception {
        ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)));
        // Caps each inspected entry at 4 MiB (4194304 bytes) of decompressed text, and reads it in
        // 16 KiB chunks.
        final int MAX_SIZE = 4194304;
        final int BUFFER_SIZE = 16384;
        try {
            ZipEntry ze;

            int count = 0;

            while ((ze = zin.getNextEntry()) != null) {
                // The counter is checked before it is incremented, so entries 1 through 1025 are
                // accepted and the 1026th throws.
                if (count > 1024)
                    throw new IOException("Too many files in zip");
                count++;
                String zname = ze.getName();

                // Rejects any entry name containing "../", so a crafted archive cannot point
                // outside its root. The whole check aborts with an IOException.
                if (zname.contains("../")) {
                    throw new IOException("unsecurity zipfile!");
                }
                if (!zname.contains("") || !zname.endsWith("")) {
                    continue;
                }
                byte[] temp_buf = new byte[BUFFER_SIZE];

                StringBuilder content = new StringBuilder();
                int n = 0;
                int total_n = 0;
                while ((n = zin.read(temp_buf, 0, BUFFER_SIZE)) != -1) {
                    total_n += n;
                    if (total_n > MAX_SIZE) {
                        throw new IOException("Zip contents is too big.");
                    }
                    // Decodes each chunk with the platform default charset. A multi-byte character
                    // split across two reads may decode oddly, but the ASCII marker being searched
                    // for is not affected.
                    content.append(new String(temp_buf, 0, n));
                }
                String line = content.toString();
                int key_index = line.indexOf("X-Android-APK-Signed");
                if (key_index >= 0) {
                    // The marker "X-Android-APK-Signed" is 20 characters long, so the search for
                    // "2" starts right after it. len is the number of characters between the end
                    // of the marker and that digit. For example, "X-Android-APK-Signed: 2" gives
                    // len 2, which is accepted. A gap of 5 or more characters, or no "2" at all
                    // (giving a negative len), is rejected.
                    int secondVersionLoc = line.indexOf(Integer.toString(2), key_index + 20);
                    int len = secondVersionLoc - key_index - 20;
                    if (len >= 0 && len < 5) {
                        return true;
                    }
                }
                return false;
            }
        } finally {
            // Closes the stream on every path, including the IOExceptions thrown for oversized or
            // unsafe archives.
            FileOps.closeQuietly(zin);
        }
        return false;
    }

    public static boolean isBlank( String str) {
        return str == null || str.trim().length() == 0;
    }
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
    /**
     * Writes value little-endian into bytes 1 to 4 of result and leaves byte 0 alone, so callers
     * can store a one-byte marker there first. result must therefore hold at least 5 bytes.
     */
    public static void writeLittleEndianInt(int value, byte[] result) {
        result[1] = (byte) (value & 0xff);
        result[2] = (byte) ((value >>> 8) & 0xff);
        result[3] = (byte) ((value >>> 16) & 0xff);
        result[4] = (byte) ((value >>> 24) & 0xff);
    }

    /**
     * Hashes the three buffers as a sequence of chunks of at most 1 MiB, then hashes the
     * concatenation of all the chunk digests once more, for each requested algorithm. Only
     * contents[0] through contents[2] are read, and their positions are consumed. The returned map
     * goes from algorithm id (1 or 2) to the top-level digest.
     */
    public static Map<Integer, byte[]> computeContentDigests(int[] digestAlgorithms, ByteBuffer[] contents)
            throws DigestException {
        final int CHUNK_SIZE_BYTES = 1024 * 1024;

        int chunkCount = 0;
        // Counts chunks by rounding each buffer's size up to whole MiB. For example, buffers of
        // 2.5 MiB, 0.1 MiB and 22 bytes give 3 + 1 + 1 = 5 chunks.
        for (int i = 0; i < 3; i++) {
            chunkCount +=
                    (contents[i].remaining() + CHUNK_SIZE_BYTES - 1) / CHUNK_SIZE_BYTES;
        }

        Map<Integer, byte[]> digestsOfChunks = new HashMap<>(chunkCount);
        for (int digestAlgorithm : digestAlgorithms) {
            // Each per-algorithm buffer holds a 5-byte header (the 0x5a marker plus the
            // little-endian chunk count) followed by one slot per chunk. For SHA-256 and 5 chunks
            // that is 5 + 32 × 5 = 165 bytes.
            byte[] concatenationOfChunkCountAndChunkDigests =
                    new byte[5 + getDigestLength(digestAlgorithm) * chunkCount];
            concatenationOfChunkCountAndChunkDigests[0] = 0x5a;
            writeLittleEndianInt(
                    chunkCount, concatenationOfChunkCountAndChunkDigests);
            digestsOfChunks.put(digestAlgorithm, concatenationOfChunkCountAndChunkDigests);
        }
        // Holds the per-chunk prefix: the 0xa5 marker followed by the chunk length, rewritten
        // before every chunk is hashed.
        byte[] mExpectedByte = new byte[5];
        mExpectedByte[0] = (byte) 0xa5;
        int chunkIndex = 0;
        for (int m = 0; m < 3; m++) {
            ByteBuffer input = contents[m];
            while (input.hasRemaining()) {
                int chunkSize = Math.min(input.remaining(), CHUNK_SIZE_BYTES);
                // sliceBytes advances input past the chunk, which ends the while loop once the
                // buffer is drained. The slice shares content with the input rather than copying
                // it.
                ByteBuffer mDexBuffer = sliceBytes(input, chunkSize);
                for (int digestAlgorithm : digestAlgorithms) {
                    String jcaAlgorithmName =
                            getContentDigestName(digestAlgorithm);
                    MessageDigest md;
                    try {
                        // A fresh MessageDigest is created for every chunk and algorithm, so no
                        // hashing state carries over between chunks.
                        md = MessageDigest.getInstance(jcaAlgorithmName);
                    } catch (NoSuchAlgorithmException e) {
                        throw new RuntimeException(
                                Utils2.getSubstringBetween(jcaAlgorithmName, " digest not supported"), e);
                    }
                    // Rewinds the slice, because the previous algorithm's md.update consumed it.
                    // Without this, the second algorithm would hash an empty chunk.
                    mDexBuffer.clear();
                    writeLittleEndianInt(mDexBuffer.remaining(), mExpectedByte);
                    md.update(mExpectedByte);
                    md.update(mDexBuffer);
                    byte[] concatenationOfChunkCountAndChunkDigests =
                            digestsOfChunks.get(digestAlgorithm);
                    // Writes the chunk digest straight into its slot. For chunk index 2 under
                    // SHA-512 the slot starts at 5 + 2 × 64 = 133.
                    int offset = 5 + chunkIndex * getDigestLength(digestAlgorithm);
                    int expectedDigestSizeBytes = getDigestLength(digestAlgorithm);
                    int actualDigestSizeBytes =
                            md.digest(
                                    concatenationOfChunkCountAndChunkDigests,
                                    offset,
                                    expectedDigestSizeBytes);
                    if (actualDigestSizeBytes != expectedDigestSizeBytes) {
                        throw new RuntimeException(
                                "Unexpected output size of " + md.getAlgorithm() + " digest: "
                                        + actualDigestSizeBytes);
                    }
                }
                chunkIndex++;
            }
        }

        // The second pass hashes each whole header-plus-chunk-digests buffer with its own
        // algorithm, giving one 32-byte or 64-byte result per requested algorithm.
        Map<Integer, byte[]> final_key= new HashMap<>(digestAlgorithms.length);
        for (Map.Entry<Integer, byte[]> entry : digestsOfChunks.entrySet()) {
            int mKey = entry.getKey();
            byte[]  mValue = entry.getValue();
            String jcaAlgorithmName =
                    getContentDigestName(mKey);
            MessageDigest md;
            try {
                md = MessageDigest.getInstance(jcaAlgorithmName);
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(
                        Utils2.getSubstringBetween(jcaAlgorithmName, " digest not supported"), e);
            }
            byte[] hashDigest = md.digest(mValue);
            final_key.put(mKey,hashDigest);
        }
        return final_key;
    }

    /**
     * Maps the internal digest id to a JCA algorithm name: 1 is SHA-256 and 2 is SHA-512. Any
     * other id throws IllegalArgumentException, which also stops computeContentDigests.
     */
    public static String getContentDigestName(int contentDigestAlgorithm) {
        switch (contentDigestAlgorithm) {
            case 1:
                return "SHA-256";

            case 2:
                return "SHA-512";

            default:
                throw new IllegalArgumentException(
                        "Unknown content digest algorthm: " + contentDigestAlgorithm);
        }
    }

    /**
     * Guards the parsers that expect little-endian length fields; a buffer set to any other order
     * is rejected rather than misread.
     */
    public static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /**
     * Stores next only if the reference is still empty. A second subscription disposes the
     * newcomer and returns false. A ProtocolViolationException naming clazz is reported to
     * RxJavaPlugins only when the reference is not already in the DISPOSED state, so a late
     * arrival after disposal is dropped silently.
     */
    public static boolean setOnce(AtomicReference<Disposable> atomicReference,
                                   Disposable next, Class<?> clazz) {
        Objects.requireNonNull(next, "next is null");

        if (atomicReference.compareAndSet(null, next)) {
            return true;
        }

        next.dispose();
        if (atomicReference.get() != DisposableHelper.DISPOSED) {
            String name = clazz.getName();
            RxJavaPlugins.onError(
                    new ProtocolViolationException(StringHelper.concat5("It is not allowed to subscribe with a(n) ", name,
                            " multiple times. Please create a fresh instance of ", name,
                            " and subscribe that to the target source instead.")));
        }
        return false;
    }

    /**
     * Groups the listed signature algorithm ids into digest id 1 (the first four) or 2 (the next
     * four); that id then feeds getContentDigestName and getDigestLength. Any other id throws.
     */
    public static int getDigestAlgorithm(int signatureAlgorithm) {

        switch (signatureAlgorithm)
        {
            case 0x0101:
            case 0x0103:
            case 0x0201:
            case 0x0301:
                return 1;

            case 0x0102:
            case 0x0104:
            case 0x0202:
            case 0x0302:
                return 2;

            default:
                throw new IllegalArgumentException(
                        "Unknown signature algorithm: 0x"
                                + Long.toHexString(signatureAlgorithm & 0xffffffff));
        }
    }

    /**
     * Reads a 4-byte length in the buffer's current order, then copies that many bytes out and
     * advances the position. A negative length or one longer than what remains throws IOException.
     * Fewer than 4 bytes left fails inside getInt with BufferUnderflowException.
     */
    public static byte[] readLengthPrefixedBytes(ByteBuffer buffer) throws IOException {
        int length = buffer.getInt();
        if (length < 0) {
            throw new IOException("Negative length");
        }
        if (length > buffer.remaining()) {
            throw new IOException(
                    "Underflow while reading length-prefixed value. Length: " + length
                            + ", available: " + buffer.remaining());
        }
        byte[] result = new byte[length];
        buffer.get(result);
        return result;
    }

    /**
     * Digest size in bytes for a digest id: 32 for id 1 and 64 for id 2. It is used both to size
     * the chunk-digest buffers and to check MessageDigest output.
     */
    public static int getDigestLength(int digestAlgorithm) {
        switch (digestAlgorithm) {
            case 1:
                return 256 / 8;
            case 2:
                return 512 / 8;

            default:
                throw new IllegalArgumentException(
                        "Unknown content digest algorthm: " + digestAlgorithm);
        }
    }

    /**
     * Like readLengthPrefixedBytes, but checks for the 4-byte length field up front and returns a
     * shared slice instead of a copy. A negative length here throws IllegalArgumentException
     * rather than IOException.
     */
    public static ByteBuffer readLengthPrefixedSlice(ByteBuffer mBuf) throws IOException {
        if (mBuf.remaining() < 4) {
            throw new IOException(
                    "Remaining buffer too short to contain length of length-prefixed field."
                            + " Remaining: " + mBuf.remaining());
        }
        int trailingSize = mBuf.getInt();
        if (trailingSize < 0) {
            throw new IllegalArgumentException("Negative length");
        } else if (trailingSize > mBuf.remaining()) {
            throw new IOException(
                    "Length-prefixed field longer than remaining buffer."
                            + " Field length: " + trailingSize
                            + ", remaining: " + mBuf.remaining());
        }
        return sliceBytes(mBuf, trailingSize);
    }

    /**
     * Returns a view of the next capacity bytes and advances mBuf past them. The slice starts at
     * position 0 and uses mBuf's byte order, because a new slice would otherwise revert to
     * big-endian.
     */
    public static ByteBuffer sliceBytes(ByteBuffer mBuf, int capacity) throws BufferUnderflowException {
        if (capacity < 0) {
            throw new IllegalArgumentException("size: " + capacity);
        }
        int originalLimit = mBuf.limit();
        int originalPosition = mBuf.position();
        int limit = originalPosition + capacity;
        // limit < originalPosition catches int overflow when capacity is huge; limit >
        // originalLimit catches a request for more bytes than remain.
        if ((limit < originalPosition) || (limit > originalLimit)) {
            throw new BufferUnderflowException();
        }
        // Lowering the limit for a moment makes slice() stop at the requested size. The finally
        // block restores the original limit even if slicing throws, so the caller's buffer is
        // never left truncated.
        mBuf.limit(limit);
        try {
            ByteBuffer mHeaderBytes = mBuf.slice();
            mHeaderBytes.order(mBuf.order());
            mBuf.position(limit);
            return mHeaderBytes;
        } finally {
            mBuf.limit(originalLimit);
        }

    }

    /**
     * Returns a view of absolute bytes start (inclusive) to offset (exclusive), independent of
     * mBuf's current position, and leaves mBuf's position and limit as they were. For example,
     * start 10 and offset 30 on a 64-byte buffer give a 20-byte slice.
     */
    public static ByteBuffer sliceBuffer(ByteBuffer mBuf, int start, int offset) {
        if (start < 0) {
            throw new IllegalArgumentException("start: " + start);
        }
        if (offset < start) {
            throw new IllegalArgumentException("end < start: " + offset + " < " + start);
        }
        int capacity = mBuf.capacity();
        if (offset > mBuf.capacity()) {
            throw new IllegalArgumentException("end > capacity: " + offset + " > " + capacity);
        }
        int originalLimit = mBuf.limit();
        int originalPosition = mBuf.position();
        try {
            // Position is reset to 0 before the limit is changed, because lowering the limit below
            // the current position would move that position. The finally block repeats this order
            // so the original position can be restored after the original limit.
            mBuf.position(0);
            mBuf.limit(offset);
            mBuf.position(start);
            ByteBuffer cdBuf = mBuf.slice();
            cdBuf.order(mBuf.order());
            return cdBuf;
        } finally {
            mBuf.position(0);
            mBuf.limit(originalLimit);
            mBuf.position(originalPosition);
        }
    }
    /**
     * Checks whether this app's own package has the permission; any failure from the package
     * manager counts as not granted.
     */
    public static boolean hasPermission(Context context, String name) {
        boolean has = false;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(name, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                has = true;
            }
        } catch (Throwable e) {
        }

        return has;
    }
    /**
     * Looks the method up among the class's declared methods first (any visibility). If that
     * fails, it falls back to public methods, including inherited ones. A null receiver in
     * invokeReflective makes this work only for static methods.
     */
    public static Object invokeStaticMethod(Class<?> clz, String name, Class[] paramClasses, Object[] args) throws Exception {
        Method method = null;
        try {
            method = clz.getDeclaredMethod(name, paramClasses);
        } catch (Throwable e) {
            method = clz.getMethod(name, paramClasses);
        }

        return invokeReflective(null, method, args);
    }

    /**
     * Same lookup as invokeStaticMethod, but on the receiver's runtime class. A null receiver
     * returns null without any lookup. A private method declared only in a superclass is found by
     * neither lookup.
     */
    public static Object invokeMethod(Object ref, String name, Class[] paramClasses, Object[] args) throws Exception {

        if (ref == null) {
            return null;
        }

        Class<? extends Object> clz = ref.getClass();
        Method method = null;
        try {
            method = clz.getDeclaredMethod(name, paramClasses);
        } catch (Throwable e) {
            method = clz.getMethod(name, paramClasses);
        }

        return invokeReflective(ref, method, args);
    }
    /**
     * Wraps invokeMethod so that any checked or runtime exception is printed and turned into a
     * null result. Errors still propagate.
     */
    public static Object invokeMethodSafely(Object ref, String name, Class[] paramClasses, Object[] args) {
        try {
            return invokeMethod(ref, name, paramClasses, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Forces accessibility so private methods can be called. It unwraps InvocationTargetException
     * so callers see the target's own exception or Error, and wraps any other Throwable in a
     * RuntimeException.
     */
    public static Object invokeReflective(Object ref, Method method, Object[] args) throws Exception {
        method.setAccessible(true);
        Object result;
        try {
            result = method.invoke(ref, args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof Exception) {
                throw (Exception) targetException;
            }
            if (targetException instanceof Error) {
                throw (Error) targetException;
            }
            throw new RuntimeException(targetException);
        }
        return result;
    }

    /**
     * Measures the view's natural height without a parent. A view with no layout params is treated
     * as match-parent width and wrap-content height. The width spec comes from getChildMeasureSpec
     * against a zero-sized unspecified parent. The height is exact when a positive fixed height is
     * set, and unspecified otherwise.
     */
    public static int measureHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(-1, -2);
        }
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
        int height = layoutParams.height;
        view.measure(widthSpec,
                height > 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * True for list, scroll, web and nested-scrolling-child views, as well as for ViewPager and
     * nested-scrolling parents.
     */
    public static boolean isNestedScrollable(View view) {
        boolean nested = isScrollContainer(view) || (view instanceof ViewPager) || (view instanceof NestedScrollingParent);

        return nested;
    }

    /**
     * Converts parent coordinates into the child's own space by adding the parent's scroll and
     * subtracting the child's left and top. Only when the point is inside does it store the shift
     * (localX − x, localY − y) in pointOffset. For example, with scrollY 100, child top 300 and y
     * 250, localY is 50 and the stored y shift is 50.
     */
    public static boolean isPointInChild(View parent, View child, float x, float y, PointF pointOffset) {
        if (child.getVisibility() != View.VISIBLE) {//不可见
            return false;
        }

        float localX = x + (float) (parent.getScrollX() - child.getLeft());
        float localY = y + (float) (parent.getScrollY() - child.getTop());

        boolean ret = localX >= 0 &&
                localY >= 0 &&
                localX < child.getWidth() &&
                localY < child.getHeight();

        if (ret) {
            pointOffset.set(localX - x, localY - y);
        }

        return ret;
    }

    /**
     * Walks down from parent to the visible child under the point in offset, which is given in
     * parent coordinates. A visible view that can still scroll down answers false at once. A child
     * tagged "fixed" also answers false. When nested is false, the innermost view's
     * canScrollVertically(-1) decides the result; otherwise the result is true.
     */
    public static boolean canChildScrollDown(View parent, PointF offset, boolean nested) {
        if (parent.canScrollVertically(1)) {
            // step 0
            if (parent.getVisibility() == View.VISIBLE) {//可见
                return false;
            }
        }

        // step 1
        if (parent instanceof ViewGroup && offset != null && !isScrollContainer(parent)) {
            int childCount = ((ViewGroup) parent).getChildCount();
            PointF tempPoint = new PointF();

            for (int i = 0; i < childCount; i++) {
                View child = ((ViewGroup) parent).getChildAt(i);
                if (isPointInChild((ViewGroup) parent, child, offset.x, offset.y, tempPoint)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    // offset is shifted into the child's coordinates for the recursive call and
                    // shifted back afterwards, so the caller's PointF comes back unchanged.
                    offset.offset(tempPoint.x, tempPoint.y);
                    boolean ret = canChildScrollDown(child, offset, nested);
                    offset.offset(-tempPoint.x, -tempPoint.y);
                    return ret;
                }
            }

        }

        // step 2
        if (!nested) {
            return parent.canScrollVertically(-1);
        }

        return true;
    }

    /**
     * The set of views treated as scrolling on their own; both nested-scroll checks stop
     * descending at these.
     */
    public static boolean isScrollContainer(View view) {
        return (view instanceof AbsListView)
                || (view instanceof ScrollView)
                || (view instanceof ScrollingView)
                || (view instanceof WebView)
                || view instanceof NestedScrollingChild;
    }
    /**
     * Mirror of canChildScrollDown for the upward direction, with two differences: it descends
     * even into scroll containers, and it returns true whenever no visible view that can scroll up
     * or "fixed" child is found on the path.
     */
    public static boolean canChildScrollUp(View parent, PointF offset) {
        if (parent.canScrollVertically(-1)) {
            // step 0
            if (parent.getVisibility() == View.VISIBLE) {
                return false;
            }
        }

        // step 1
        if (parent instanceof ViewGroup && offset != null) {
            int childCount = ((ViewGroup) parent).getChildCount();
            PointF tempPoint = new PointF();

            // Children are scanned from the last index down, so the view drawn on top wins when
            // siblings overlap.
            while (childCount > 0) {
                View child = ((ViewGroup) parent).getChildAt(childCount - 1);
                if (isPointInChild((ViewGroup) parent, child, offset.x, offset.y, tempPoint)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    offset.offset(tempPoint.x, tempPoint.y);
                    boolean ret = canChildScrollUp(child, offset);
                    offset.offset(-tempPoint.x, -tempPoint.y);
                    return ret;
                }
                childCount--;
            }

        }

        return true;
    }

    public static boolean canScrollUp(View view) {
        return view.canScrollVertically(-1);
    }
    /**
     * Adds the pair only when value has non-whitespace content. A JSONException from put is
     * rethrown unchecked through sneakyThrow rather than being wrapped.
     */
    public static void putIfNotBlank(JSONObject obj, String key, String value) {
        try {
            if (isNotBlank(value)) {
                obj.put(key, value);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * Ignores both arguments; the call only touches ConfigHolder.getInstance(). The same holds for
     * logError, logDebug and logWarning.
     */
    public static void logInfo(String tag, String msg) {
        ConfigHolder.getInstance().getClass();
    }
    public static boolean isNotBlank(String str) {
        return str != null && str.trim().length() != 0;
    }
    public static void logError( String str,  String str2, Throwable th) {
        ConfigHolder.getInstance().getClass();
    }
    public static void logDebug( String str,  String str2) {
        ConfigHolder.getInstance().getClass();
    }

    public static void logWarning( String str, String str2) {
        ConfigHolder.getInstance().getClass();
    }

    /**
     * Adapts an AutoDispose scope into a converter for use with Rx streams' as(...), so
     * subscriptions end with the scope.
     */
    public static <T> AutoDisposeConverter<T> wrapObservable(ScopeProvider main) {
        return AutoDispose.autoDisposable(main);
    }

    /**
     * Creates the directory and any missing parents, recursing upward first so each level's mkdir
     * has an existing parent. The result of mkdir is not checked, so the returned File may still
     * not exist.
     */
    public static File ensureDirExists( String str) {
        File file = new File(str);
        if (!file.exists()) {
            if (!file.getParentFile().exists()) {
                ensureDirExists(file.getParentFile().getAbsolutePath());
            }
            file.mkdir();
        }
        return file;
    }

    /**
     * Reads the stream to its end and decodes it using the charset name in str. A null stream
     * gives null, and so does any read or decoding failure. The stream is left open for the caller
     * to close.
     */
    public static String readStreamToString(InputStream inputStream, String str) {
        if (inputStream == null) {
            return null;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        byte[] b = new byte[2048];
        int len;
        String result = null;
        try {
            while ((len = inputStream.read(b)) > 0) {
                stream.write(b, 0, len);
            }
            result = stream.toString(str);
        } catch (Throwable e) {
        }

        return result;
    }

    // 在TLV格式的十六进制数据中查找指定标签的值
    public static String findTlvValue(String hex, String tag) {
        if (hex == null) {
            return null;
        }
        byte[] data = ApduUtils.hexToBytes(hex);
        int lengthSize;
        int valueStart;
        for (int pos = 0; pos < data.length; pos = valueStart + lengthSize) {
            // A first tag byte whose low five bits are all set (0x1F) marks a two-byte tag, as
            // with 9F02; only one extra tag byte is supported.
            byte tagLow = (byte) (data[pos] & 0x1f);
            lengthSize = 1;
            int tagSize;
            if (tagLow == 31) {
                tagSize = 2;
            } else {
                tagSize = 1;
            }
            byte[] tagBytes = new byte[tagSize];
            System.arraycopy(data, pos, tagBytes, 0, tagSize);
            if (ApduUtils.toHex(tagBytes, tagSize).compareToIgnoreCase(tag) == 0) {
                int lengthPos = pos + tagSize;
                int valueLength;
                // A length byte with the high bit clear is the length itself. 0x81, 0x82 and 0x83
                // introduce 1, 2 or 3 following length bytes; for example, 82 01 00 gives a length
                // of 256. Any other long form is treated as length 0.
                if ((byte) (data[lengthPos] & 0x80) != -128) {
                    valueLength = data[lengthPos] & 0xff;
                } else {
                    lengthSize = 1 + (data[lengthPos] & 0x7f);
                    if (lengthSize == 2) {
                        valueLength = data[lengthPos + 1] & 0xff;
                    } else if (lengthSize == 3) {
                        valueLength = (data[lengthPos + 1] & 0xff) << 8 | data[lengthPos + 2] & 0xff;
                    } else if (lengthSize == 4) {
                        valueLength = (data[lengthPos + 1] & 0xff) << 16 | (data[lengthPos + 2] & 0xff) << 8
                                | data[lengthPos + 3] & 0xff;
                    } else {
                        valueLength = 0;
                    }
                }
                byte[] value = new byte[valueLength];
                System.arraycopy(data, lengthPos + lengthSize, value, 0, valueLength);
                return ApduUtils.toHex(value, valueLength);
            }
            // Bit 0x20 of the first tag byte marks a constructed element. For those, only the tag
            // and length are skipped, so the next iteration starts at the first inner tag.
            boolean constructed = (data[pos] & 0x20) == 32;
            valueStart = pos + tagSize;
            int length = data.length;
            if (constructed) {
                // 复合标签只跳过长度字段，继续查找内部标签
                if (valueStart < length && (byte) (data[valueStart] & 0x80) == -128) {
                    lengthSize = 1 + (data[valueStart] & 0x7f);
                }
            } else {
                int valueLength;
                if (valueStart >= length || (byte) (data[valueStart] & 0x80) != 0) {
                    if (valueStart < data.length) {
                        lengthSize = (data[valueStart] & 0x7f) + 1;
                    } else {
                        lengthSize = 0;
                    }
                    if (lengthSize == 2 && valueStart + 1 < data.length) {
                        valueLength = data[valueStart + 1] & 0xff;
                    } else if (lengthSize == 3 && valueStart + 2 < data.length) {
                        valueLength = (data[valueStart + 1] & 0xff) << 8 | data[valueStart + 2] & 0xff;
                    } else if (lengthSize == 4 && valueStart + 2 < data.length) {
                        valueLength = (data[valueStart + 1] & 0xff) << 16 | (data[valueStart + 2] & 0xff) << 8
                                | data[valueStart + 3] & 0xff;
                    } else {
                        valueLength = 0;
                    }
                } else {
                    valueLength = data[valueStart] & 0xff;
                }
                // For a primitive element, lengthSize grows to cover both the length field and the
                // value, so the loop step pos = valueStart + lengthSize lands on the next sibling
                // tag.
                lengthSize += valueLength;
            }
        }
        return null;
    }

    /**
     * Turns each pair of hex digits into one byte, for example "0aFF" into {10, -1}. Digits are
     * case-insensitive, and an odd trailing character is ignored.
     */
    public static byte[] hexToBytes(String hex) {
        char[] chars = hex.toCharArray();
        int length = chars.length / 2;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            int high = Character.digit(chars[pos], 16);
            int value = Character.digit(chars[pos + 1], 16) | high << 4;
            if (value > 127) {
                value -= 256;
            }
            result[i] = (byte) value;
        }
        return result;
    }

    /** Two lower-case hex digits a byte, the reverse of hexToBytes. */
    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return builder.toString();
    }

    /**
     * Returns the "readonly" flag (as true/false text) of the first field whose type matches;
     * later fields are not checked. A field that fails to parse is skipped, and with no match the
     * result is false.
     */
    public static boolean hasReadonlyField(JSONArray fields) {
        boolean readonly = false;
        if (fields != null) {
            for (int i = 0; i < fields.length(); i++) {
                try {
                    JSONObject field = fields.getJSONObject(i);
                    String type = JsonUtils.getString(field, "type");
                    String readonlyValue = JsonUtils.getString(field, "readonly");
                    if ("".equalsIgnoreCase(type)) {
                        return "true".equalsIgnoreCase(readonlyValue);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return readonly;
    }

    /**
     * Builds a white vertical list with one TipItemView per tip, from index from up to but not
     * including count (capped at the array length). For example, from 2 and count 5 shows tips 2,
     * 3 and 4. If a tip fails to parse, the previous tip object is reused.
     */
    public static LinearLayout buildCardLayout(Context ctx, JSONArray tips, int from, int count) {
        LinearLayout light = new LinearLayout(ctx);
        light.setBackgroundColor(Color.WHITE);
        light.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.topMargin = LayoutDimens.TEXT_MARGIN;

        JSONObject tmp = null;

        int index = from;

        while (index < count && index < tips.length()) {
            try {

                tmp = tips.getJSONObject(index);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            light.addView(new TipItemView(ctx, LayoutDimens.statusFlag, tmp, ""));
            index += 1;
        }

        return light;
    }

    public static String getAction(JSONObject jsonObject) {
        String msg = JsonUtils.getString(jsonObject, "action");
        return JsonUtils.getString(jsonObject, "action");
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5, which truncates to 28.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Copies the transaction fields of a response into session, overwriting earlier values even
     * with null. The exceptions are timeoutMsg, which changes only when the response carries a
     * non-empty value, and dismissText, which is only ever set to true. Returns 2 when the
     * response has neither "rules" nor "entrust_rules" entries, and 0 otherwise.
     */
    public static int parseTransInfo(CardSession session, JSONObject rsp) {
        int ret = 0;

        session.pendingMessage = JsonUtils.getString(rsp, "promotion_change_info");

        session.titleText = JsonUtils.getJsonArray(rsp, "rules");

        session.available = JsonUtils.getJsonArray(rsp, "available_area_codes");

        session.entrustRules = JsonUtils.getJsonArray(rsp, "entrust_rules");

        session.extraInfo = JsonUtils.getString(rsp, "");

        session.title = JsonUtils.getString(rsp, "title");
        session.rulesButton = JsonUtils.getJsonObject(rsp, "rules_button");

        session.serviceCheckbox = JsonUtils.getJsonObject(rsp, "service_checkbox");
        session.bindCardCheckbox = JsonUtils.getJsonObject(rsp, "bind_card_checkbox");

        String msg = JsonUtils.getString(rsp, "timeout_msg");
        if (msg != null && !TextUtils.isEmpty(msg)) {
            session.timeoutMsg = msg;
        }

        JSONObject args = null;
        String val = null;
        // transParams is rebuilt on every call. Each entry falls back to a fixed default when its
        // response value is missing or empty, so every key is always present.
        session.transParams = new HashMap<String, String>();

        args = JsonUtils.getJsonObject(rsp, "");

        val = JsonUtils.getString(args, "order_amount");
        session.transParams.put("trans_amt", (val != null && val.length() > 0 ? val : "000000000000"));

        val = JsonUtils.getString(args, "order_currency");
        session.transParams.put("trans currcy code", (val != null && val.length() > 0 ? val : "0156"));

        val = JsonUtils.getString(args, "trans_type");
        session.transParams.put("trans_type", (val != null && val.length() > 0 ? val : "00"));

        val = JsonUtils.getString(args, "");
        session.transParams.put("", (val != null && val.length() > 0 ? val : ""));

        session.cvnCode = JsonUtils.getString(rsp, "");

        session.encryptKey = JsonUtils.getString(rsp, "encrypt_key");

        session.authId = JsonUtils.getString(rsp, "auth_id");

        val = JsonUtils.getString(rsp, "fail_continue");
        // dismissText is only ever set to true here, so a value left over from an earlier response
        // survives a later "fail_continue" other than "0".
        if (val != null && val.equalsIgnoreCase("0")) {
            session.dismissText = true;
        }

        if (session.titleText == null || session.titleText.length() <= 0) {
            if (session.entrustRules == null || session.entrustRules.length() <= 0) {
                ret = 2;
            }
        }
        return ret;
    }

    /**
     * Copies the payment message strings into session. directPayText is read only when
     * "temporary_pay_flag" is "0", and accountHint is only ever set to true, when "luck_draw_flag"
     * is "0".
     */
    public static void parsePayMessages(JSONObject obj, CardSession session) {
        session.loadingCardText = JsonUtils.getString(obj, "pay_msg");
        session.nextStepText = JsonUtils.getString(obj, "reserved");
        session.samsungPayName = JsonUtils.getString(obj, "promotion_msg");
        session.backText = JsonUtils.getString(obj, "instalment_msg");
        session.passwordHint = JsonUtils.getString(obj, "temporary_pay_flag");
        if ("0".equalsIgnoreCase(session.passwordHint)) {
            session.directPayText = JsonUtils.getString(obj, "temporary_pay_info");
        }
        if ("0".equalsIgnoreCase(JsonUtils.getString(obj, "luck_draw_flag"))) {
            session.accountHint = true;
        }
    }

    /**
     * Picks the first message box present, in the order card-expired, open-by-counter, then
     * restrict-pay, and copies its title, text, and the labels and actions of its func and cancel
     * buttons into session. Returns true when a box was found. When none is found, replaceCardJson
     * ends up null and the other fields keep their previous values.
     */
    public static boolean parseMsgBox(CardSession session, JSONObject ret) {
        boolean counted = false;

        session.replaceCardJson = null;
        session.replaceCardJson = JsonUtils.getJsonObject(ret, "cardExpireMsgBox");
        if (session.replaceCardJson == null) {
            session.replaceCardJson = JsonUtils.getJsonObject(ret, "openByCounterMsgBox");
        }
        if (session.replaceCardJson == null) {
            session.replaceCardJson = JsonUtils.getJsonObject(ret, "restrictPayMsgBox");
        }

        if (session.replaceCardJson != null) {
            counted = true;

            session.editLabel = JsonUtils.getString(session.replaceCardJson, "title");
            session.editCardTitle = JsonUtils.getString(session.replaceCardJson, "text");

            JSONObject func = JsonUtils.getJsonObject(session.replaceCardJson, "func");
            JSONObject cancel = JsonUtils.getJsonObject(session.replaceCardJson, "cancel");

            session.goSettingsText = JsonUtils.getString(func, "label");
            session.tapCardMsg = JsonUtils.getString(func, "action");

            session.doneText = JsonUtils.getString(cancel, "label");
            session.enableNfcMsg = JsonUtils.getString(cancel, "action");
        }

        return counted;
    }

    /**
     * Rebuilds session.cardItems from "user_cards", where each entry is an array of type, card
     * number and user id, and refreshes the related session fields. The list is cleared even when
     * the response has no cards. The method returns 2 only when rsp is null, but it still goes on
     * to read the fields.
     */
    public static int parseUserCards(CardSession session, JSONObject rsp) {
        int ret = 0;

        if (rsp == null) {
            // 信息为空
            ret = 2;
        }

        if (session.cardItems == null) {
            session.cardItems = new ArrayList<CardItem>();
        }

        session.cardItems.clear();
        List<JSONArray> list = JsonUtils.getJsonArrayList(rsp, "user_cards");
        if (list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                String type = JsonUtils.getStringAt(list.get(i), 0);
                String cardno = JsonUtils.getStringAt(list.get(i), 1);
                String usrid = JsonUtils.getStringAt(list.get(i), 2);
                CardItem di = new CardItem(0, type, cardno, usrid, 2);
                session.cardItems.add(di);
            }
        }
        session.available = JsonUtils.getJsonArray(rsp, "available_area_codes");

        session.pendingMessage = JsonUtils.getString(rsp, "promotion_change_info");
        session.timeoutArray = JsonUtils.getJsonArray(rsp, "user_info");

        session.titleText = JsonUtils.getJsonArray(rsp, "rules");

        session.softErrorJson = JsonUtils.getJsonObject(rsp, "service_url");
        session.orderErrorJson = JsonUtils.getJsonObject(rsp, "bind_url");
        session.signErrorText = JsonUtils.getString(rsp, "empty_info");

        session.cardNumberLabel = JsonUtils.getString(rsp, "add_card_tip");
        session.cvnCode = JsonUtils.getString(rsp, "");
        return ret;
    }

    /**
     * Keeps the raw response in session unless it came from cache, so a cached replay does not
     * replace the stored original. Parsing and the return code come from parseTransInfo.
     */
    public static int parseResponse(CardSession session, JSONObject rsp, boolean cached) {
        int ret = 0;
        if (cached == false) {
            session.rawResponse = rsp;
        }

        ret = parseTransInfo(session, rsp);

        return ret;
    }

    /**
     * Reads the red packet URL but discards it; the only effect is failing with
     * NullPointerException when session is null.
     */
    public static void parseRedPacket(JSONObject obj, CardSession session) {
        JsonUtils.getString(obj, "red_packet_url");
        Objects.requireNonNull(session);
    }

    /**
     * The context is cast to Activity, so passing an application or service context throws
     * ClassCastException. A missing package is only logged.
     */
    public static String getAppVersion( Context context) {
        String verName = "1.0.0";
        Activity activity=(Activity) context;
        PackageManager packageManager = activity.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS | PackageManager.GET_SIGNATURES);
            verName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Objects.requireNonNull(ConfigHolder.instance);
        return "3.4.8";
    }

    /**
     * Returns every line of the file with surrounding whitespace trimmed, in file order. Any I/O
     * failure is rethrown unchecked through sneakyThrow.
     */
    public static List<String> readFileLines(File file) {
        try {
            FileReader reader = new FileReader(file);
            BufferedReader br = new BufferedReader(reader);
            List<String> lines=new ArrayList<>();
            String s;
            while ((s = br.readLine()) != null) {
                lines.add(s.trim());
            }
            reader.close();
            br.close();
            return lines;

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Encrypts str with triple DES in ECB mode with PKCS5 padding and returns lowercase hex, two
     * digits per byte. The key is str2's UTF-8 bytes, of which DESedeKeySpec uses the first 24 and
     * rejects fewer. The plaintext uses the platform default charset. Any failure is printed and
     * gives null.
     */
    public static String encrypt3DesHex( String str,  String str2) {
        byte[] edata = null;
        String encyString = null;
        try {
            byte[] skey = str2.getBytes("UTF-8");
            byte[] Sdata = str.getBytes();
            DESedeKeySpec DES = new DESedeKeySpec(skey);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
            SecretKey deskey = keyFactory.generateSecret(DES);
            Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, deskey);
            edata = cipher.doFinal(Sdata);

        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder("");
        if (edata != null && edata.length > 0) {
            for (byte b : edata) {
                String byteHexStr = Integer.toHexString(b & 255);
                // Integer.toHexString drops leading zeros, so bytes below 0x10 are padded by hand;
                // 0x0a becomes "0a" rather than "a".
                if (byteHexStr.length() < 2) {
                    sb.append(0);
                }
                sb.append(byteHexStr);
            }
            encyString = sb.toString();
        } else {
            encyString = null;
        }
        return encyString;
    }

    /**
     * Reverses encrypt3DesHex with the same key rule and returns the UTF-8 plaintext, or null
     * after any failure such as a wrong key or bad padding.
     */
    public static String decrypt3DesHex(String str, String str2) {
        byte[] ddata = null;
        String decyString = null;
        try {
            byte[] skey = str2.getBytes("UTF-8");

            if (str == null || str.equals("")) {
                ddata = null;
            } else {
                // Upper-casing first lets the lookup in "0123456789ABCDEF" accept lowercase hex as
                // produced by encrypt3DesHex; for example, "a5" becomes the byte 0xA5.
                str = str.toUpperCase();
                byte[] tempArray = new byte[(str.length() / 2)];
                char[] cBuff = str.toCharArray();
                for (int i = 0; i < tempArray.length; i++) {
                    int iBlock = i * 2;
                    tempArray[i] = (byte) ((((byte) "0123456789ABCDEF".indexOf(cBuff[iBlock])) << 4) | ((byte) "0123456789ABCDEF".indexOf(cBuff[iBlock + 1])));
                }
                ddata = tempArray;
            }

            DESedeKeySpec DES = new DESedeKeySpec(skey);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
            SecretKey deskey = keyFactory.generateSecret(DES);
            Cipher cipher = Cipher.getInstance("DESEDE/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, deskey);
            byte[] outData = cipher.doFinal(ddata);
            if (outData == null) {
                return "";
            }
            decyString = new String(outData, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return decyString;
    }

    /**
     * Produces comma-separated JSON members with no surrounding braces, so the caller wraps the
     * result. For example, type "a", mode "b", empty opt and suffix "\"x\":1" give
     * "pay_type":"a","pay_mode":"b","x":1. The arguments are inserted as-is without escaping, and
     * opt and suffix must already be valid member text.
     */
    public static String buildPayJsonOptional(String type, String mode, String opt, String suffix) {
        String jsonData;

        if (opt == null || opt.length() <= 0) {
            jsonData = String.format("\"pay_type\":\"%s\",\"pay_mode\":\"%s\",%s", type, mode,
                    suffix);
        } else {
            jsonData = String.format("\"pay_type\":\"%s\",\"pay_mode\":\"%s\",%s,%s",
                    type, mode, opt, suffix);
        }
        return jsonData;
    }

    public static String buildPayParams(String first, String rest, String type, String mode) {
        return String.format("\"first_pay_flag\":\"%s\",\"card\":\"%s\",\"pay_type\":\"%s\",\"pay_mode\":\"%s\"",
                first, rest, type, mode);
    }

    /**
     * Differs from buildPayParams in that rest is inserted as raw member text rather than as the
     * quoted value of "card".
     */
    public static String buildPayParamsAlt(String first, String rest, String type, String mode) {
        return String.format("\"first_pay_flag\":\"%s\",%s,\"pay_type\":\"%s\",\"pay_mode\":\"%s\"",
                first, rest, type, mode);
    }

    /**
     * Prefers the "paydata" extra and falls back to a second key. It never returns null, so a
     * bundle with neither key gives an empty string.
     */
    public static String getPayData(final Bundle bundle) {
        String paydata = null;
        if (bundle.containsKey("paydata")) {
            paydata = bundle.getString("paydata");
        } else if (bundle.containsKey("")) {
            paydata = bundle.getString("");
        }
        if (paydata == null) {
            paydata = "";
        }
        return paydata;
    }

    /**
     * True only when the string has at least 40 characters after trimming; null counts as too
     * short.
     */
    public static boolean isLongEnough(String str) {
        return (str == null || str.trim().length() < 40) ? false : true;
    }

    /**
     * Encrypts data with RSA and PKCS#1 v1.5 padding and returns the result as hex. The plaintext
     * is copied into a fixed 245-byte zero-filled block, which is the most PKCS#1 v1.5 allows for
     * a 2048-bit key (256 − 11). Data longer than 245 bytes fails the copy and, like any other
     * error, gives "".
     */
    public static String rsaEncryptBase64(PrivateKey key, String data) {
        if (TextUtils.isEmpty(data) || key == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            byte[] temp = new byte[245];
            System.arraycopy(data.getBytes(), 0, temp, 0, data.getBytes().length);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, key);
            return ApduUtils.toHex(cipher.doFinal(temp));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the telephony device id. A SecurityException or missing service is swallowed and
     * gives "".
     */
    public static String getDeviceId2(Context context) {
        String deviceId = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService("phone");
            deviceId = manager.getDeviceId();
        } catch (Exception e) {
        }
        return deviceId;
    }

    /**
     * Returns the subscriber id, with "" when it is null or cannot be read.
     */
    public static String getSubscriberId2(Context context) {
        String su= "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService("phone");

            su= manager.getSubscriberId();
            if(su == null) {
                return "";
            }

        } catch (Exception e) {
        }
        return su;
    }

    /**
     * Reads the system property for the baseband version through reflection on SystemProperties.
     * The result is "no message" when the property is unset, and "" if the reflective call fails.
     */
    public static String getBasebandVersion() {
        String basebandVersion="";
        try {
            Class cl = Class.forName("android.os.SystemProperties");
            Object invoker = cl.newInstance();
            Method m = cl.getMethod("get", new Class[]{String.class, String.class});
            basebandVersion= (String) m.invoke(invoker, new Object[]{"gsm.version.baseband", "no message"});
        } catch (Exception e) {
        }
        return basebandVersion;
    }

    public static String getPhoneNumber(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
        String phone_no = "";
        try {
            phone_no = tm.getLine1Number();
        } catch (Exception e) {
        }
        return phone_no;
    }

    /**
     * Describes the active network: "disConnect" when there is none or it is unavailable, "wifi"
     * for type 1, and "other" for anything that is neither mobile nor wifi. Type 0 (mobile) gives
     * "mobile:" followed by getExtraInfo() when connected, or just "mobile" otherwise.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        String netType = "";
        if (info == null) {
            return "disConnect";
        }
        if (info.isAvailable()) {
            if (info.getType() == 0) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    netType = new StringBuilder("mobile:").append(info.getExtraInfo()).toString();
                } else {
                    netType = "mobile";
                }
            } else if (info.getType() == 1) {
                netType = "wifi";
            } else {
                netType = "other";
            }
        } else {
            netType = "disConnect";
        }
        return netType;
    }

    /**
     * Prefers the cached GPS fix, then falls back to the network provider when GPS has none or is
     * disabled. No new fix is requested, so the result can be stale or null. Permission errors are
     * swallowed and give null. getLastLocation behaves the same way.
     */
    public static Location getLastKnownLocation(Context context) {
        Location loc = null;
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        try {
            if (locationManager.isProviderEnabled("gps")) {
                loc = locationManager.getLastKnownLocation("gps");
                if (loc == null && locationManager.isProviderEnabled("network")) {
                    loc = locationManager.getLastKnownLocation("network");
                }
            } else if (locationManager.isProviderEnabled("network")) {
                loc = locationManager.getLastKnownLocation("network");
            }
        } catch (Exception e) {
        }
        return loc;
    }

    public static String removeMatches(String str) {
        if (str != null) {
            return Pattern.compile("").matcher(str).replaceAll("").trim();
        }
        return "";
    }

    /**
     * Unlike isBlank, a string of only spaces counts as non-empty here.
     */
    public static final boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Strings of two characters or fewer, and null, give ""; longer ones are passed to
     * StringHelper.maskMiddle with 1 and 1.
     */
    public static final String maskEdgeChars(String str) {
        if (str == null) {
            return "";
        }
        if (str.length() <= 2) {
            return "";
        }
        return StringHelper.maskMiddle(str, 1, 1);
    }

    /**
     * Only an Activity context yields its package name; any other context, or null, gives "".
     */
    public static  String getPackageNameOf( Context mContext) {
        String packagename;

        if (mContext != null) {
            if (mContext instanceof Activity) {
                packagename = ((Activity) mContext).getPackageName();
                if (packagename != null) {
                    return packagename;
                }
            }
        }

        return "";
    }

    /**
     * 获取的App的mac地址
     */
    public static final String getWlanMacAddress( Context mPhoneUtil) {
        // Reads the wlan0 hardware address and removes its colons; when none can be read the
        // result is "".
        String macStr = "";
        macStr = getMacAddressByInterface("wlan0");
        if (macStr != null && macStr != "") {
            return macStr.replaceAll(":", "");
        }
        return "";
    }
    /**
     * 获取的App的mac地址
     */
    public static final String getWlanMacStripped(Context mPhoneUtil) {
        String macStr = "";
        macStr = getMacAddress("wlan0");
        if (macStr != null && macStr != "") {
            return macStr.replaceAll(":", "");
        }
        return "";
    }
    /**
     * Chooses the identifier by device state: when /system/bin/su exists it uses the colon-less
     * wlan0 MAC address, otherwise the telephony device id. If either is empty or unreadable, it
     * falls back to the id stored through PreferenceUtils.
     */
    public static String getDeviceIdOrFallback(Context context) {
        String value = "";
        try {
            if (new File("/system/bin/su").exists())
                value = AppUtils.getWlanMacStripped(context);
            else
                value = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {

        }

        if (value == null || value.length() == 0) {
            value = PreferenceUtils.getDeviceId(context);
        }

        return value;
    }


    /**
     * 获取设备的 mac 地址
     *
     * @param interfaceName
     * @return
     */
    public static String getMacAddress(String interfaceName) {
        // NetworkInterface.getByName returns null when the interface does not exist; the resulting
        // exception is caught, so the method returns "".
        try {
            NetworkInterface nif = NetworkInterface.getByName(interfaceName);

            byte[] mac = nif.getHardwareAddress();
            if (mac == null) {
                return "";
            }

            StringBuilder buf = new StringBuilder();
            for (byte mac_byte : mac) {
                buf.append(String.format("", mac_byte));
            }

            // Removes the final character, which is the separator after the last byte, so the
            // address has no trailing delimiter.
            if (buf.length() > 0) {
                buf.deleteCharAt(buf.length() - 1);
            }
            return buf.toString();
        } catch (Exception ex) {
        }
        return "";
    }


    @SuppressLint("NewApi")
    public static String getMacAddressByInterface(String interfaceName) {
        try {
            NetworkInterface nif = NetworkInterface.getByName(interfaceName);

            byte[] mac = nif.getHardwareAddress();
            if (mac == null) {
                return "";
            }

            StringBuilder buf = new StringBuilder();
            for (byte mac_byte : mac) {
                buf.append(String.format("", mac_byte));
            }

            if (buf.length() > 0) {
                buf.deleteCharAt(buf.length() - 1);
            }
            return buf.toString();
        } catch (Exception ex) {

        }
        return "";
    }

    public static String getLocaleTag() {
        String locale = Locale.getDefault().toString();
        if (locale.startsWith("")) {
            return "";
        } else {
            return "";
        }
    }
    public static Location getLastLocation(Context context) {
        Location loc = null;
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        try {
            if (locationManager.isProviderEnabled("gps")) {
                loc = locationManager.getLastKnownLocation("gps");
                if (loc == null && locationManager.isProviderEnabled("network")) {
                    loc = locationManager.getLastKnownLocation("network");
                }
            } else if (locationManager.isProviderEnabled("network")) {
                loc = locationManager.getLastKnownLocation("network");
            }
        } catch (Exception e) {
        }
        return loc;
    }
    /**
     * Runs raw triple DES in ECB mode with no padding. Opmode 0 decrypts and anything else
     * encrypts. Bad key lengths or null data are rethrown unchecked through sneakyThrow as
     * IllegalArgumentException. Zero bytes added as padding are not removed after decryption, so
     * decrypting 16 padded bytes returns all 16. tripleDesCipher behaves the same way.
     */
    public static byte[] desCipher(int opmode, byte[] key, byte[] data) {
        try {
            if (key == null ||
                    (key.length != 8 && key.length != 16 && key.length != 24)) {
                throw new IllegalArgumentException();
            }
            if (data == null) {
                throw new IllegalArgumentException();
            }

            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            // Expands the key to 24 bytes: an 8-byte key K becomes K K K, and a 16-byte key K1 K2
            // becomes K1 K2 K1, as triple-DES keying requires.
            byte[] keyBuffer = new byte[24];
            if (key.length == 8) {//8byte
                System.arraycopy(key, 0, keyBuffer, 0, 8);
                System.arraycopy(key, 0, keyBuffer, 8, 8);
                System.arraycopy(key, 0, keyBuffer, 16, 8);
            } else if (key.length == 16) {//16byte
                System.arraycopy(key, 0, keyBuffer, 0, 16);
                System.arraycopy(key, 0, keyBuffer, 16, 8);
            } else {//24byte
                System.arraycopy(key, 0, keyBuffer, 0, 24);
            }
            // Pads the data to whole 8-byte blocks with zeros because NoPadding accepts only full
            // blocks; for example, 13 bytes become 16.
            if (data.length % 8 != 0) {
                byte[] dataBuffer = new byte[(data.length / 8 + 1) * 8];
                System.arraycopy(data, 0, dataBuffer, 0, data.length);
                Arrays.fill(dataBuffer, data.length, dataBuffer.length, (byte) 0);
                data = dataBuffer;
            }
            SecretKeySpec securityKey = new SecretKeySpec(keyBuffer, "DESede");
            cipher.init(opmode == 0 ? Cipher.DECRYPT_MODE
                    : Cipher.ENCRYPT_MODE, securityKey);
            return cipher.doFinal(data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Same conversion as hexToBytes: pairs of hex digits to bytes, with any odd trailing character
     * ignored.
     */
    public static byte[] hexStringToBytes(String hex) {
        char[] chars = hex.toCharArray();
        int length = chars.length / 2;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            int high = Character.digit(chars[pos], 16);
            int value = Character.digit(chars[pos + 1], 16) | high << 4;
            if (value > 127) {
                value -= 256;
            }
            result[i] = (byte) value;
        }
        return result;
    }

    /**
     * Produces two lowercase hex digits per byte by looking up the high and low nibble; for
     * example, -1 becomes "ff". bytesToHexString produces the same output.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int value = b & 0xff;
            builder.append("0123456789abcdef".charAt(value >> 4));
            builder.append("0123456789abcdef".charAt(value & 0xf));
        }
        return builder.toString();
    }

    public static byte[] tripleDesCipher(int opmode, byte[] key, byte[] data) {
        try {
            if (key == null ||
                    (key.length != 8 && key.length != 16 && key.length != 24)) {
                throw new IllegalArgumentException();
            }
            if (data == null) {
                throw new IllegalArgumentException();
            }

            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            byte[] keyBuffer = new byte[24];
            if (key.length == 8) {
                System.arraycopy(key, 0, keyBuffer, 0, 8);
                System.arraycopy(key, 0, keyBuffer, 8, 8);
                System.arraycopy(key, 0, keyBuffer, 16, 8);
            } else if (key.length == 16) {
                System.arraycopy(key, 0, keyBuffer, 0, 16);
                System.arraycopy(key, 0, keyBuffer, 16, 8);
            } else {
                System.arraycopy(key, 0, keyBuffer, 0, 24);
            }
            if (data.length % 8 != 0) {
                byte[] dataBuffer = new byte[(data.length / 8 + 1) * 8];
                System.arraycopy(data, 0, dataBuffer, 0, data.length);
                Arrays.fill(dataBuffer, data.length, dataBuffer.length, (byte) 0);
                data = dataBuffer;
            }
            SecretKeySpec securityKey = new SecretKeySpec(keyBuffer, "DESede");
            cipher.init(opmode == 0 ? Cipher.DECRYPT_MODE
                    : Cipher.ENCRYPT_MODE, securityKey);
            return cipher.doFinal(data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int value = b & 0xff;
            builder.append("0123456789abcdef".charAt(value >> 4));
            builder.append("0123456789abcdef".charAt(value & 0xf));
        }
        return builder.toString();
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring or wrapping it, because the
     * cast to T is erased at runtime. It never returns; the RuntimeException return type only lets
     * callers write throw sneakyThrow(e) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
