/*
 * Static helpers for an Android app: signing request parameters, RSA and symmetric encryption and
 * decryption, barcode and QR bitmaps, pixel and distance math, JSON conversion, input checks and
 * small view and system lookups. Signing sorts a map's keys and concatenates the entries, then
 * Base64-encodes them. The text is filtered through removeRegexMatches and hashed with md5Encrypt,
 * and ResponseParser repackages the map. Decryption first recovers a symmetric key with
 * rsaDecryptChunks, then runs decryptWithKeyBytes, toSecretKey and decryptBytes. Algorithm names,
 * patterns, system-service names and many literals come from StringDecoder.decode at each call,
 * and apart from isClickAllowed, which stores a timestamp in a view tag, the methods keep no state
 * between calls.
 */
package app.ewallet.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.navi.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import app.common.util.CommonUtils;
import app.device.DeviceInfo;
import app.config.values.StringConstants;
import app.shop.helper.AppContext;
import app.shop.helper.RoundedBadgeSpan;
import app.location.gps.Base64Codec;
import app.location.gps.ConfigHolder;
import app.ewallet.ui.dialog.AsyncLoader;

import selbevia.obfuscator.StringDecoder;

public abstract class AppUtils {
    public static TextView primaryTextView;
    public static TextView secondaryTextView;

    /**
     * A fresh DecimalFormat is built on each call from a decoded pattern, so rounding and grouping
     * follow that pattern and the default locale, and no formatter is shared between threads.
     */
    public static String formatDouble(double d) {
        return new DecimalFormat(StringDecoder.decode(new byte[]{}, "")).format(d);
    }

    /**
     * Debounces taps by keeping the time of the last call in the view's own tag under key -1, so
     * each view is throttled separately. On the first call the tag is null, the elapsed value
     * equals the full current time, and the click passes.
     */
    public static boolean isClickAllowed(View view) {
        long currentTimeMillis = System.currentTimeMillis() - (view.getTag(-1) == null ? 0 : ((Long) view.getTag(-1)).longValue());
        boolean z = currentTimeMillis > 1000;
        // The timestamp is refreshed even when the click is refused, so taps spaced 600 ms apart
        // keep being refused until a gap longer than 1000 ms occurs.
        view.setTag(-1, Long.valueOf(System.currentTimeMillis()));
        return z;
    }

    /**
     * Mutates the caller's map: it adds the package name and a fixed pair, signs all entries,
     * stores the signature, removes one decoded key and converts the result through
     * ResponseParser. Keys must be mutually Comparable because Arrays.sort orders them naturally;
     * mixed key types throw ClassCastException.
     */
    public static ParamMap buildSignedParams(Map map) {
        String packageKey = StringDecoder.decode(new byte[]{}, "");
        String packageName = DeviceInfo.getContext().getPackageName();
        // Fails with NullPointerException before the map is touched if the context reports no
        // package name.
        Objects.requireNonNull(packageName, "");
        map.put(packageKey, packageName);
        map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        Object[] array = map.keySet().toArray();
        // Sorting makes the signature independent of map iteration order, so the same parameters
        // always produce the same concatenated string.
        Arrays.sort(array);
        StringBuilder sb = new StringBuilder();
        for (Object obj : array) {
            sb.append(StringDecoder.decode(new byte[]{}, ""));
            sb.append(obj);
            sb.append(StringDecoder.decode(new byte[]{}, ""));
            sb.append(map.get(obj));
        }
        // Flag 0 is Base64.DEFAULT. The encoded text is passed through removeRegexMatches before
        // hashing, so only what survives the decoded pattern affects the signature.
        String encodeToString = Base64.encodeToString(sb.toString().getBytes(), 0);
        map.put(StringDecoder.decode(new byte[]{}, ""), md5Encrypt(removeRegexMatches(encodeToString)));
        // Removal comes after signing, so if the removed key was present it still took part in the
        // hash above.
        map.remove(StringDecoder.decode(new byte[]{}, ""));
        return ResponseParser.toParamMap(ResponseParser.encodeMap(map));
    }

    public static ParamMap toParamMap(Map map) {
        return ResponseParser.toParamMap(map);
    }

    /**
     * Runs the same sorted concatenation, Base64 and digest steps as buildSignedParams, but adds
     * no package name and removes no key. The caller's map also receives the signature entry.
     */
    public static ParamMap buildSignature(Map map) {
        Object[] array = map.keySet().toArray();
        Arrays.sort(array);
        StringBuilder sb = new StringBuilder();
        for (Object obj : array) {
            sb.append(StringDecoder.decode(new byte[]{}, ""));
            sb.append(obj);
            sb.append(StringDecoder.decode(new byte[]{}, ""));
            sb.append(map.get(obj));
        }
        String encodeToString = Base64.encodeToString(sb.toString().getBytes(), 0);
        map.put(StringDecoder.decode(new byte[]{}, ""), md5Encrypt(removeRegexMatches(encodeToString)));
        return ResponseParser.toParamMap(ResponseParser.encodeMap(map));
    }

    /**
     * Wraps raw bytes as a symmetric key for a decoded algorithm name; the byte length must suit
     * that algorithm or Cipher.init later throws InvalidKeyException.
     */
    public static Key toSecretKey(byte[] bArr) {
        return new SecretKeySpec(bArr, StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * Encodes a CODE_128 barcode of i by i2 pixels. When z is set, the text is rendered by an
     * off-screen TextView and placed below the barcode on one combined bitmap.
     */
    public static Bitmap createBarcodeBitmap(Context context, String str, int i, int i2, boolean z) {
        BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
        if (z) {
            Bitmap barcodeContentBitmap2 = encodeBarcode(str, barcodeFormat, i, i2);
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            textView.setText(str);
            textView.setHeight(i2);
            textView.setGravity(1);
            textView.setWidth(i + 40);
            textView.setDrawingCacheEnabled(true);
            textView.setTextColor(Color.rgb(0, 0, 0));
            // Both specs are UNSPECIFIED (mode 0), so the view measures to its natural text size;
            // measure and layout must run before buildDrawingCache so the cache has real bounds.
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            int measuredWidth = textView.getMeasuredWidth();
            int measuredHeight = textView.getMeasuredHeight();
            textView.layout(0, 0, measuredWidth, measuredHeight);
            textView.buildDrawingCache();
            Bitmap drawingCache = textView.getDrawingCache();
            PointF pointF = new PointF(0.0f, i2);
            if (drawingCache != null) {
                // Example: a 300×80 barcode with a 340×80 caption gives a 660×160 canvas. The
                // barcode is shifted 20 px right, and the caption starts at x 0, y i2.
                int width = barcodeContentBitmap2.getWidth() + drawingCache.getWidth() + 20;
                int height = barcodeContentBitmap2.getHeight() + drawingCache.getHeight();
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(createBitmap);
                canvas.drawBitmap(barcodeContentBitmap2, 20, 0.0f, (Paint) null);
                canvas.drawBitmap(drawingCache, pointF.x, pointF.y, (Paint) null);
                canvas.save();
                canvas.restore();
                return createBitmap;
            }
            // Null is returned only on the captioned path, when the TextView produced no drawing
            // cache.
            return null;
        }
        return encodeBarcode(str, barcodeFormat, i, i2);
    }

    /**
     * Uses the application-wide AppContext.context, so no Activity is needed, but the call throws
     * NullPointerException if that field is still null.
     */
    public static void copyToClipboard(CharSequence charSequence) {
        ((ClipboardManager) AppContext.context.getSystemService(StringDecoder.decode(new byte[]{}, ""))).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, ""), charSequence));
    }

    /**
     * Renders text as an i by i2 QR bitmap with a decoded character-set hint. It returns null for
     * null or empty text and when ZXing throws WriterException.
     */
    public static Bitmap createQrCode(String str, int i, int i2) {
        try {
            if (str == null || "".equals(str) || str.length() < 1) {
                return null;
            }
            Hashtable hashtable = new Hashtable();
            hashtable.put(EncodeHintType.CHARACTER_SET, StringDecoder.decode(new byte[]{}, ""));
            BitMatrix encode = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, i, i2, hashtable);
            // Pixels are stored row-major at y*width+x. -16777216 (0xFF000000) is opaque black for
            // set modules and -1 is opaque white; with width 200, module (5, 2) lands at index
            // 405.
            int[] iArr = new int[i * i2];
            for (int i3 = 0; i3 < i2; i3++) {
                for (int i4 = 0; i4 < i; i4++) {
                    if (encode.get(i4, i3)) {
                        iArr[(i3 * i) + i4] = -16777216;
                    } else {
                        iArr[(i3 * i) + i4] = -1;
                    }
                }
            }
            Bitmap createBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
            createBitmap.setPixels(iArr, 0, i, 0, 0, i, i2);
            return createBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The SimpleDateFormat is created per call with a decoded pattern and the default locale, so
     * no formatter is shared between threads.
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(date);
    }

    /**
     * Two-stage decryption. str is Base64 ciphertext of a symmetric key, opened with the public
     * key from StringConstants through rsaDecryptChunks. That key then decrypts the Base64 payload
     * str2, and the bytes become text in a decoded charset; an unsupported charset name yields "".
     */
    public static String decryptWithPublicKey(String str, String str2) {
        byte[] keyBytes = rsaDecryptChunks(Base64Codec.decodeToBytes(str), Base64Codec.decodeToBytes(StringConstants.publicKey));
        try {
            return new String(decryptWithKeyBytes(Base64Codec.decodeToBytes(str2), keyBytes), StringDecoder.decode(new byte[]{}, ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Mode 2 is Cipher.DECRYPT_MODE. The transformation name is decoded on each call, and every
     * crypto failure is thrown to the caller.
     */
    public static byte[] decryptBytes(byte[] bArr, Key key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
        cipher.init(2, key);
        return cipher.doFinal(bArr);
    }

    /**
     * Turns the key bytes into a Key with toSecretKey and returns null on any of the five checked
     * crypto failures, so callers get null rather than an exception.
     */
    public static byte[] decryptWithKeyBytes(byte[] bArr, byte[] bArr2) {
        try {
            return decryptBytes(bArr, toSecretKey(bArr2));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
            return null;
        } catch (InvalidKeyException e3) {
            e3.printStackTrace();
            return null;
        } catch (IllegalBlockSizeException e4) {
            e4.printStackTrace();
            return null;
        } catch (BadPaddingException e5) {
            e5.printStackTrace();
            return null;
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: density 2.75 and 10 dp give 27.5 +
     * 0.5 = 28. The density comes from the system display metrics, so no Context is needed.
     */
    public static int dpToPx(float f) {
        return (int) ((Resources.getSystem().getDisplayMetrics().density * f) + 0.5f);
    }

    /**
     * Decrypts bArr with the X.509-encoded public key bArr2. Any failure is caught below and
     * returns null, including a missing KeyFactory, which leaves keyFactory null.
     */
    public static byte[] rsaDecryptChunks(byte[] bArr, byte[] bArr2) {
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(bArr2);
        KeyFactory keyFactory = null;
        try {
            keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, ""));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] bArr3 = null;
        try {
            PublicKey generatePublic = keyFactory.generatePublic(x509EncodedKeySpec);
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
            cipher.init(2, generatePublic);
            int length = bArr.length;
            // The output buffer is sized to whole 256-byte blocks. Input shorter than 256 bytes
            // gives zero blocks and an empty result.
            int i = length / 256 * 256;
            byte[] bArr4 = new byte[i];
            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            // Decrypt in 256-byte blocks; the last block takes whatever input remains
            while (i2 < length / 256) {
                // i4 adds up the plaintext bytes actually written, so each block appends right
                // after the previous one. With 768 input bytes, blocks are read at offsets 0, 256
                // and 512.
                if (i2 < (length / 256) - 1) {
                    i4 += cipher.doFinal(bArr, i3, 256, bArr4, i4);
                    i3 += 256;
                } else {
                    i4 += cipher.doFinal(bArr, i3, length - i3, bArr4, i4);
                }
                i2++;
            }
            // Drop the unused zero bytes at the end of the output buffer
            for (int i5 = i - 1; i5 > -1 && bArr4[i5] == 0; i5--) {
                i--;
            }
            // Trimming stops at the first non-zero byte from the end, so any zero bytes that end
            // the plaintext are removed along with the unused tail.
            byte[] bArr5 = new byte[i];
            System.arraycopy(bArr4, 0, bArr5, 0, i);
            bArr3 = bArr5;
            return bArr3;
        } catch (Exception e2) {
            e2.printStackTrace();
            return bArr3;
        }
    }

    /**
     * Uses the same rounding as dpToPx but reads density from the given context's resources.
     */
    public static int dipToPx(Context context, float f) {
        return (int) ((context.getResources().getDisplayMetrics().density * f) + 0.5f);
    }

    /**
     * Gives the same result as dipToPx.
     */
    public static int dpToPixels(Context context, float f) {
        return (int) ((context.getResources().getDisplayMetrics().density * f) + 0.5f);
    }

    /**
     * Hashes the default-charset bytes of str with a decoded algorithm and writes each digest byte
     * as hex. A decoded prefix is added when Integer.toHexString yields one digit, as for byte
     * 0x0A giving "a". If the algorithm is unavailable, the empty buffer becomes "".
     */
    public static String md5Hex(String str) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            for (byte b : MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, "")).digest(str.getBytes())) {
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) {
                    hexString = StringDecoder.decode(new byte[]{}, "") + hexString;
                }
                stringBuffer.append(hexString);
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }

    /**
     * Returns at once when either argument is null or empty. Longer text is consumed 3072
     * characters at a time: each pass deletes every occurrence of the current leading
     * 3072-character slice, until at most 3072 characters remain. Each step only requires
     * ConfigHolder.instance to be non-null.
     */
    public static void logLongText(String str, String str2) {
        if (str == null || str.length() == 0 || str2 == null || str2.length() == 0) {
            return;
        }
        int length = str2.length();
        if (length <= 3072) {
            ConfigHolder configHolder = ConfigHolder.instance;
            Objects.requireNonNull(configHolder);
            return;
        }
        while (str2.length() > 3072) {
            str2 = str2.replace(str2.substring(0, 3072), "");
            Objects.requireNonNull(ConfigHolder.instance);
        }
        ConfigHolder configHolder2 = ConfigHolder.instance;
        Objects.requireNonNull(configHolder2);
    }

    /**
     * Encodes str with no hints. The bitmap takes the matrix's own width and height, which ZXing
     * may make larger than i by i2 when the content needs more room. Pixels use the same black and
     * white row-major layout as createQrCode.
     */
    public static Bitmap encodeBarcode(String str, BarcodeFormat barcodeFormat, int i, int i2) {
        BitMatrix bitMatrix;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            bitMatrix = multiFormatWriter.encode(str, barcodeFormat, i, i2, null);
        } catch (WriterException e) {
            e.printStackTrace();
            bitMatrix = null;
        }
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] iArr = new int[width * height];
        for (int i3 = 0; i3 < height; i3++) {
            int i4 = i3 * width;
            for (int i5 = 0; i5 < width; i5++) {
                iArr[i4 + i5] = bitMatrix.get(i5, i3) ? -16777216 : -1;
            }
        }
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        createBitmap.setPixels(iArr, 0, width, 0, 0, width, height);
        return createBitmap;
    }

    /**
     * Reads a color resource with no theme through Resources.getColor(int, Theme), which needs API
     * 23 or later.
     */
    public static int getColorCompat(Context context, int i) {
        return context.getResources().getColor(i, null);
    }

    /**
     * Wraps bArr2 with toSecretKey and calls the encryptBytes overload that takes a Key, chosen
     * because toSecretKey returns Key, so this pair of methods does not recurse.
     */
    public static byte[] rsaEncrypt(byte[] bArr, byte[] bArr2) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return encryptBytes(bArr, toSecretKey(bArr2));
    }

    /**
     * Sends byte-array keys through rsaEncrypt, which turns them into a Key before encrypting.
     */
    public static byte[] encryptBytes(byte[] bArr, byte[] bArr2) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return rsaEncrypt(bArr, bArr2);
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE with a decoded transformation name, and crypto failures
     * propagate to the caller.
     */
    public static byte[] encryptBytes(byte[] bArr, Key key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encoded = key.getEncoded();
        if (encoded[encoded.length - 1] == 0) {
            new InvalidKeyException(StringDecoder.decode(new byte[]{}, ""));
        }
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
        cipher.init(1, key);
        return cipher.doFinal(bArr);
    }

    /**
     * Encrypts under an X.509-encoded public key and returns a buffer of blockCount*256 bytes,
     * whatever the cipher actually wrote. Example: 250 bytes give (249/100)+1 = 3 chunks of 100,
     * 100 and 50 bytes and a 768-byte result. Empty input still gives one chunk, since -1/100
     * truncates to 0.
     */
    public static byte[] rsaEncryptChunks(byte[] bArr, byte[] bArr2) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(bArr2);
        PublicKey publicKey = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, "")).generatePublic(x509EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
        cipher.init(1, publicKey);
        // Encrypt in 100-byte chunks, each producing up to 256 bytes of output
        int blockCount = ((bArr.length - 1) / 100) + 1;
        byte[] bArr4 = new byte[blockCount * 256];
        int i = 0;
        int i2 = 0;
        for (int i4 = 0; i4 < blockCount; i4++) {
            if (i4 < blockCount - 1) {
                // i2 grows by the bytes written, so each chunk's output starts right after the
                // previous chunk's.
                i2 += cipher.doFinal(bArr, i, 100, bArr4, i2);
                i += 100;
            } else {
                cipher.doFinal(bArr, i, bArr.length - i, bArr4, i2);
            }
        }
        return bArr4;
    }

    /**
     * Haversine great-circle distance. Arguments are in degrees, in the order longitude 1,
     * latitude 1, longitude 2, latitude 2, with an earth radius of 6378.137 km. The km value is
     * rounded to four decimals, then to two: 1.23456 becomes 1.2346, then 123.46, rounded to 123,
     * giving 1.23.
     */
    public static double haversineKm(double d, double d2, double d3, double d4) {
        double radians = toRadians(d2);
        double radians2 = toRadians(d4);
        double radians3 = toRadians(d) - toRadians(d3);
        double pow = Math.pow(Math.sin((radians - radians2) / 2.0d), 2.0d);
        double cos = Math.cos(radians) * Math.cos(radians2);
        return Math.round(Math.round(Math.asin(Math.sqrt(Math.pow(Math.sin(radians3 / 2.0d), 2.0d) * cos + pow)) * 2.0d * 6378.137d * 10000.0d) / 10000.0d * 1000.0d / 10.0d) / 100.0d;
    }

    /**
     * Uses the same formula and argument order as haversineKm, but keeps the four-decimal km value
     * and scales it to metres: 1.23456 km gives 1234.6 m.
     */
    public static double distanceMeters(double d, double d2, double d3, double d4) {
        double radians = toRadians(d2);
        double radians2 = toRadians(d4);
        double radians3 = toRadians(d) - toRadians(d3);
        double pow = Math.pow(Math.sin((radians - radians2) / 2.0d), 2.0d);
        double cos = Math.cos(radians) * Math.cos(radians2);
        return Math.round(Math.asin(Math.sqrt(Math.pow(Math.sin(radians3 / 2.0d), 2.0d) * cos + pow)) * 2.0d * 6378.137d * 10000.0d) / 10000.0d * 1000.0d;
    }

    /**
     * Gives the same result as Math.toRadians and serves both distance methods.
     */
    public static double toRadians(double d) {
        return (d * 3.141592653589793d) / 180.0d;
    }

    /**
     * Decides whether a navigation bar is shown, then returns its height in pixels, or 0. A
     * boolean resource looked up by name gives the default. A string read by reflectively calling
     * a static one-argument method of a class named at runtime can override it: one decoded value
     * forces the bar off, another keeps it on, and anything else defers to the resource. Without
     * the resource, a device lacking a permanent menu key is taken to have the bar.
     */
    public static int getNavigationBarHeight(Context context) {
        boolean z;
        Resources resources = context.getResources();
        boolean z2 = true;
        int identifier = resources.getIdentifier(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        if (identifier != 0) {
            boolean z3 = resources.getBoolean(identifier);
            String str = null;
            try {
                Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, ""));
                Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, ""), String.class);
                declaredMethod.setAccessible(true);
                str = (String) declaredMethod.invoke(null, StringDecoder.decode(new byte[]{}, ""));
            } catch (Throwable unused) {
            }
            if (StringDecoder.decode(new byte[]{}, "").equals(str)) {
                z2 = false;
            } else if (!StringDecoder.decode(new byte[]{}, "").equals(str)) {
                z2 = z3;
            }
            z = z2;
        } else {
            z = !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        if (z) {
            Resources resources2 = context.getResources();
            int identifier2 = resources2.getIdentifier(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            // A missing dimension resource (identifier 0) gives 0 instead of throwing.
            return identifier2 > 0 ? resources2.getDimensionPixelSize(identifier2) : 0;
        }
        return 0;
    }

    /**
     * Returns the IPv4 address as text. It returns null when there is no connected active network,
     * when the network is neither mobile (type 0) nor Wi-Fi (type 1), or when no address is found.
     */
    public static String getLocalIpAddress(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, ""))).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == 0) {
                try {
                    // On mobile data the first non-loopback IPv4 address of any interface is
                    // taken, so the result depends on the order in which interfaces are listed.
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    while (networkInterfaces.hasMoreElements()) {
                        Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress nextElement = inetAddresses.nextElement();
                            if (!nextElement.isLoopbackAddress() && (nextElement instanceof Inet4Address)) {
                                return nextElement.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else if (activeNetworkInfo.getType() == 1) {
                int ipAddress = ((WifiManager) context.getSystemService(StringDecoder.decode(new byte[]{}, ""))).getConnectionInfo().getIpAddress();
                // WifiManager packs the first octet into the lowest byte, so shifting by 0, 8, 16
                // and 24 gives the octets in order. 0x0101A8C0 gives 192, 168, 1, 1, joined by
                // decoded separators.
                return (ipAddress & 255) + StringDecoder.decode(new byte[]{}, "") + ((ipAddress >> 8) & 255) + StringDecoder.decode(new byte[]{}, "") + ((ipAddress >> 16) & 255) + StringDecoder.decode(new byte[]{}, "") + ((ipAddress >> 24) & 255);
            }
        }
        return null;
    }

    /**
     * Returns the package name from the app's own PackageInfo, or null on any exception. It is
     * synchronized on the AppUtils class, as is getAppVersionName.
     */
    public static synchronized String getAppPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Full display height minus the status-bar and navigation-bar heights, e.g. 2340 - 80 - 130 =
     * 2130. Both bar heights are computed twice and the first results are discarded; those extra
     * steps only require ConfigHolder.instance to be non-null.
     */
    public static int getContentHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        getStatusBarHeight(context);
        Objects.requireNonNull(configHolder);
        ConfigHolder configHolder2 = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        getNavigationBarHeight(context);
        Objects.requireNonNull(configHolder2);
        return displayMetrics.heightPixels - getStatusBarHeight(context) - getNavigationBarHeight(context);
    }

    /**
     * True only when checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED.
     */
    public static boolean hasPermission(Context context, String str) {
        return ContextCompat.checkSelfPermission(context, str) == 0;
    }

    /**
     * Returns versionName from the app's own PackageInfo, or null on any exception.
     */
    public static synchronized String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the deprecated Display.getHeight of the default display, with the window service named
     * by a decoded string; getScreenHeight reads system display metrics instead.
     */
    public static int getWindowHeight(Context context) {
        return ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, ""))).getDefaultDisplay().getHeight();
    }

    public static int getWindowWidth(Context context) {
        return ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, ""))).getDefaultDisplay().getWidth();
    }

    /**
     * Reads a resource id reflectively. It instantiates a class named by a decoded string, reads
     * one of its fields, parses the field's text as an int and returns that dimension in pixels.
     * Any failure along that chain returns 0.
     */
    public static int getStatusBarHeight(Context context) {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, ""));
            Object newInstance = cls.newInstance();
            return context.getResources().getDimensionPixelSize(Integer.parseInt(cls.getField(StringDecoder.decode(new byte[]{}, "")).get(newInstance).toString()));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Ignores context and reads system display metrics; getScreenHeight does the same for height.
     */
    public static int getScreenWidth(Context context) {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Html.fromHtml parses the decoded markup, and toString drops the styling, leaving plain text
     * with entities resolved.
     */
    public static String getHtmlPlainText() {
        return Html.fromHtml(StringDecoder.decode(new byte[]{}, "")).toString();
    }

    /**
     * Flag 1 is InputMethodManager.SHOW_FORCED. toggleSoftInput shows the keyboard if hidden and
     * hides it if shown, and a null activity is ignored.
     */
    public static void showSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        ((InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, ""))).toggleSoftInput(1, 0);
    }

    /**
     * Hides the keyboard using the decor view's window token, so it works whichever view has
     * focus. Unlike showSoftInput, activity must not be null.
     */
    public static void hideSoftInput(Activity activity) {
        ((InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, ""))).hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Collects every installed package name into a list before testing membership of str.
     */
    public static boolean isAppInstalled(Context context, String str) {
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        ArrayList arrayList = new ArrayList();
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                arrayList.add(installedPackages.get(i).packageName);
            }
        }
        return arrayList.contains(str);
    }

    /**
     * Null counts as empty, as do zero-length strings, arrays of any element type (through
     * reflection), empty collections, empty maps and empty Android sparse containers. Any other
     * object, including a string of spaces, is not empty.
     */
    public static boolean isEmpty2(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof String) {
            return obj.toString().length() == 0;
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray) obj).size() == 0;
        }
        if (obj instanceof SparseBooleanArray) {
            return ((SparseBooleanArray) obj).size() == 0;
        }
        if (obj instanceof SparseIntArray) {
            return ((SparseIntArray) obj).size() == 0;
        }
        if (obj instanceof SparseLongArray) {
            return ((SparseLongArray) obj).size() == 0;
        }
        return false;
    }

    /**
     * Returns the smaller value raised to at least 0, unless that reaches the larger value, in
     * which case the larger is returned. (5, 3) gives 3, (-2, 4) gives 0, and (-2, -1) gives -1
     * because 0 ≥ -1.
     */
    public static float clampFloat(float f, float f2) {
        float min = Math.min(f, f2);
        float max = Math.max(f, f2);
        if (min < 0.0f) {
            min = 0.0f;
        }
        return min >= max ? max : min;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty2(obj);
    }

    /**
     * False for null and for any BigDecimal that compareTo finds equal to zero, so 0.00 also
     * fails. Every other object, including Integer 0 or a String, passes.
     */
    public static boolean isValidNumber(Object obj) {
        return ((obj == null) || ((obj instanceof BigDecimal) && ((BigDecimal) obj).compareTo(BigDecimal.ZERO) == 0)) ? false : true;
    }

    /**
     * Does the same scan as isAppInstalled but stops at the first package whose name equals a
     * decoded constant.
     */
    public static boolean isTargetAppInstalled(Context context) {
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Glide ties the request to the view's context and loads the URL string as a Drawable with
     * default options.
     */
    public static void loadImage(String str, ImageView imageView) {
        RequestBuilder requestBuilder = Glide.with(imageView.getContext()).asDrawable();
        requestBuilder = requestBuilder.load(str);
        requestBuilder.into(imageView);
    }

    /**
     * Hashes str with a decoded algorithm and returns hex with two digits per byte, or "" if the
     * algorithm is unavailable.
     */
    public static String md5Encrypt(String str) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, ""));
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return "";
        }
        char[] charArray = str.toCharArray();
        byte[] bArr = new byte[charArray.length];
        for (int i = 0; i < charArray.length; i++) {
            // Each char keeps only its low 8 bits, so for characters up to U+00FF the input equals
            // their ISO-8859-1 bytes; '€' (U+20AC) contributes 0xAC.
            bArr[i] = (byte) charArray[i];
        }
        byte[] digest = messageDigest.digest(bArr);
        StringBuffer stringBuffer = new StringBuffer();
        for (int i2 = 0; i2 < digest.length; i2++) {
            int value = digest[i2] & 255;
            // Values below 16 print as a single hex digit, so a decoded prefix is added first to
            // keep the width per byte fixed.
            if (value < 16) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, ""));
            }
            stringBuffer.append(Integer.toHexString(value));
        }
        return stringBuffer.toString();
    }

    /**
     * Any parse failure, including malformed JSON, is swallowed and returns null. The failure path
     * only requires ConfigHolder.instance to be non-null, and a new Gson is built per call.
     */
    public static <T> T fromJson3(String str, Class<T> cls) {
        try {
            return new Gson().fromJson(str, cls);
        } catch (Exception e) {
            ConfigHolder configHolder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            e.toString();
            Objects.requireNonNull(configHolder);
            return null;
        }
    }

    public static <T> T fromJson(String str, Class<T> cls) {
        return fromJson3(str, cls);
    }

    /**
     * Unlike fromJson3, nothing is caught, so malformed JSON throws Gson's JsonSyntaxException; a
     * type that does not yield a List fails with ClassCastException.
     */
    public static List fromJsonList(String str, Type type) {
        return new Gson().fromJson(str, type);
    }

    public static String toJson3(Object obj) {
        return new Gson().toJson(obj);
    }

    /**
     * Null or empty input gives "". Otherwise seven decoded substrings are replaced in turn: the
     * first six are removed and the last is swapped for another decoded string. Order matters
     * because each replacement works on the output of the one before.
     */
    public static String removeSpecialChars(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.replace(StringDecoder.decode(new byte[]{}, ""), "").replace(StringDecoder.decode(new byte[]{}, ""), "").replace(StringDecoder.decode(new byte[]{}, ""), "").replace(StringDecoder.decode(new byte[]{}, ""), "").replace(StringDecoder.decode(new byte[]{}, ""), "").replace(StringDecoder.decode(new byte[]{}, ""), "").replace(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
    }

    public static String defaultIfEmpty(String str) {
        // Substitutes a decoded default for null or empty input; any non-empty value, even
        // whitespace, passes through unchanged.
        return TextUtils.isEmpty(str) ? StringDecoder.decode(new byte[]{}, "") : str;
    }

    public static String removeRegexMatches(String str) {
        // The pattern is compiled on every call, and null becomes "" instead of throwing. Both
        // signing methods run their Base64 text through this before hashing.
        return str != null ? Pattern.compile(StringDecoder.decode(new byte[]{}, "")).matcher(str).replaceAll("") : "";
    }

    /**
     * Builds three runs: the first character of the decoded HTML text at size i, then split[0]
     * plus a decoded suffix, then split[1] at size i. Sizes are in dp because each span's second
     * argument is true. str must split on the decoded regex into at least two parts, or split[1]
     * throws ArrayIndexOutOfBoundsException.
     */
    public static void setTwoSizeText(TextView textView, String str, int i, int i2) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String[] split = str.split(StringDecoder.decode(new byte[]{}, ""));
        String charSequence = Html.fromHtml(StringDecoder.decode(new byte[]{}, "")).toString();
        SpannableString spannableString = new SpannableString(charSequence);
        // Spanning 0..1 needs the decoded text to have at least one character. Flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later never takes this size.
        spannableString.setSpan(new AbsoluteSizeSpan(i, true), 0, 1, 33);
        spannableStringBuilder.append(spannableString);
        if (isNotEmpty(split[0])) {
            StringBuilder prefixBuilder = new StringBuilder().append(split[0]);
            String str2 = CommonUtils.appendDecoded(new byte[]{30}, "", prefixBuilder);
            SpannableString spannableString2 = new SpannableString(str2);
            // Only split[0] gets size i2; the suffix added by CommonUtils.appendDecoded keeps the
            // view's default size.
            spannableString2.setSpan(new AbsoluteSizeSpan(i2, true), 0, split[0].length(), 33);
            spannableStringBuilder.append(spannableString2);
        }
        if (isNotEmpty(split[1])) {
            String str3 = split[1];
            SpannableString spannableString3 = new SpannableString(str3);
            spannableString3.setSpan(new AbsoluteSizeSpan(i, true), 0, split[1].length(), 33);
            spannableStringBuilder.append(spannableString3);
        }
        textView.setText(spannableStringBuilder);
    }

    /**
     * Prefixes a string resource drawn as a RoundedBadgeSpan sized from the view's text size, then
     * a space and str. Null or empty str becomes "", leaving only the badge and the space.
     */
    public static void setStyledText(Context context, TextView textView, String str) {
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        RoundedBadgeSpan roundedBadgeSpan = new RoundedBadgeSpan(context.getColor(2131099742), context.getColor(2131100109), (int) textView.getTextSize());
        spannableStringBuilder.append(context.getResources().getString(2131755464));
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. Because the span is set before the space and str
        // are appended, its exclusive end keeps that later text out of the badge.
        spannableStringBuilder.setSpan(roundedBadgeSpan, 0, spannableStringBuilder.length(), 17);
        spannableStringBuilder.append(" ");
        spannableStringBuilder.append(str);
        textView.setText(spannableStringBuilder);
    }

    /**
     * 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which starting an activity from a context that
     * is not an Activity requires.
     */
    public static void startActivityWithBundle(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    /**
     * Returns "" for passwords it accepts and a decoded message for weak ones: empty input, one
     * repeated character, or a run stepping by exactly one code point up or down. A single
     * character returns "" without checks, as does any string holding a character outside ASCII
     * letters and digits.
     */
    public static String checkSimplePassword(String str) {
        if (TextUtils.isEmpty(str)) {
            return StringDecoder.decode(new byte[]{}, "");
        }
        if (str.length() > 1) {
            boolean z = false;
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if ((charAt < '0' || charAt > '9') && ((charAt < 'A' || charAt > 'Z') && (charAt < 'a' || charAt > 'z'))) {
                    return "";
                }
            }
            // All characters the same
            if (str.length() > 1) {
                z = true;
                for (int i2 = 0; i2 < str.length(); i2++) {
                    char charAt2 = str.charAt(i2);
                    if (i2 != str.length() - 1 && charAt2 != str.charAt(i2 + 1)) {
                        z = false;
                    }
                }
            }
            if (z) {
                return StringDecoder.decode(new byte[]{}, "");
            }
            // Strictly ascending or descending by one
            if (str.length() > 1) {
                // The difference is taken as char, so -1 wraps to 65535: "4321" gives '4'-'3' = 1
                // and "1234" gives 65535. z is false on reaching here, so any other first
                // difference keeps it false.
                char charAt3 = (char) (str.charAt(0) - str.charAt(1));
                z = (charAt3 == 1 || charAt3 == 65535) ? true : z;
                for (int i3 = 1; i3 < str.length(); i3++) {
                    // Each later adjacent pair must repeat the first difference. In "1235",
                    // '3'-'5' gives 65534, so z turns false and "" is returned.
                    if (i3 != str.length() - 1 && ((char) (str.charAt(i3) - str.charAt(i3 + 1))) != charAt3) {
                        z = false;
                    }
                }
            }
            return z ? StringDecoder.decode(new byte[]{}, "") : "";
        }
        return "";
    }

    /**
     * Uses scaledDensity, so the result follows the user's font-size setting.
     */
    public static int dpToPxScaled(Context context, float f) {
        return (int) ((context.getResources().getDisplayMetrics().scaledDensity * f) + 0.5f);
    }

    /**
     * With an explicit ParsePosition, parse returns null for unparseable text instead of throwing
     * ParseException, and characters after a valid date are ignored.
     */
    public static Date parseDate(String str) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).parse(str, new ParsePosition(0));
    }

    /**
     * Resource i serves as both the placeholder and the error drawable. DiskCacheStrategy.DATA
     * caches the retrieved source data rather than transformed results.
     */
    public static void loadImageWithSize(String str, int i, ImageView imageView) {
        RequestBuilder requestBuilder = Glide.with(imageView.getContext()).asDrawable();
        requestBuilder = requestBuilder.load(str);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA)).placeholder(i)).error(i)).into(imageView);
    }

    /**
     * Renders hex like md5Hex, but pads single digits with the character '0' and throws
     * NoSuchAlgorithmException instead of returning "".
     */
    public static String digestHex(String str) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, "")).digest(str.getBytes());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            String hexString = Integer.toHexString(digest[i] & 255);
            if (hexString.length() < 2) {
                sb.append(0);
            }
            sb.append(hexString);
        }
        return sb.toString();
    }

    /**
     * Wraps the activity's first content child in an AsyncLoader frame given the child's original
     * width and height. The child must exist, or childAt.getLayoutParams throws
     * NullPointerException.
     */
    public static void wrapContentInFrame(Activity activity) {
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        if (viewGroup != null) {
            View childAt = viewGroup.getChildAt(0);
            // The child is detached first because a view can have only one parent; adding it to
            // the frame while still attached would throw IllegalStateException.
            viewGroup.removeView(childAt);
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            FrameLayout frameLayout = new AsyncLoader(childAt.getContext());
            frameLayout.addView(childAt);
            viewGroup.addView(frameLayout, new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height));
        }
    }

    /**
     * Maps a Gravity value to one of two theme attributes chosen by z, testing 48 (TOP), 80
     * (BOTTOM) and 17 (CENTER) in that order, and returns -1 when none match. Order matters:
     * TOP|CENTER_HORIZONTAL (0x31) holds every bit of 17 too, but the TOP test wins first.
     */
    public static int getGravityAttr(int i, boolean z) {
        if ((i & 48) == 48) {
            return z ? R.attr.amap_navi_color_text_broadcastMode : R.attr.amap_navi_color_text_roundButton;
        }
        if ((i & 80) == 80) {
            return z ? R.attr.amap_navi_color_text_broadcastConceal : R.attr.amap_navi_color_text_volumeButton;
        }
        if ((i & 17) == 17) {
            return z ? R.attr.amap_navi_color_text_btn_emuNavi : R.attr.amap_navi_color_text_broadcastSetting;
        }
        return -1;
    }
}
