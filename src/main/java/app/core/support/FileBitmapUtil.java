/*
 * Bitmap and file helpers. decodeSampledBitmap loads an image downsampled near a target size, and
 * rotateBitmap rotates it and frees the source bitmap. decryptFile reads an encrypted file and
 * derives a DES key from the secret. It passes both to DeviceUtil.desDecrypt and writes the result
 * through saveToVerifyDir, which returns the new file's path. Every failure along that path yields
 * null rather than an exception. saveToVerifyDir also records the directory it used in the static
 * verifyDir.
 */
package app.core.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import app.common.util.CommonUtils;
import app.stat.device.DeviceUtil;

public abstract class FileBitmapUtil {
    public static String saveDir;
    /**
     * Overwritten by every saveToVerifyDir call with the directory it wrote into.
     */
    public static String verifyDir;

    public static Bitmap decodeSampledBitmap(String path, int targetWidth, int targetHeight) {
        if (path != null && CommonUtils.fileExists(path)) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the dimensions into options; no pixels are allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int height = options.outHeight;
                int width = options.outWidth;
                int ratio = 1;
                if (height > targetHeight || width > targetWidth) {
                    int quarterHeight = height / 2;
                    // Doubles ratio while both halved dimensions divided by it exceed the target.
                    // Example: a 4000x3000 image with a 500x500 target gives quarterHeight 1500
                    // and halfWidth 2000. Ratio 1 passes, ratio 2 passes with 750 and 1000, and
                    // ratio 4 stops because 375 is not above 500. The image decodes at about
                    // 1000x750.
                    for (int halfWidth = width / 2; quarterHeight / ratio > targetHeight
                            && halfWidth / ratio > targetWidth; ratio *= 2) {
                    }
                }
                // The ratio stays 1 when the image already fits the target in both dimensions.
                options.inSampleSize = ratio;
                options.inJustDecodeBounds = false;
                // RGB_565 stores two bytes per pixel with no alpha, half of ARGB_8888.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inPurgeable = true;
                options.inInputShareable = true;
                FileInputStream fis = new FileInputStream(path);
                try {
                    // The stream is closed in finally even when decoding throws; a missing file or
                    // any exception returns null.
                    return BitmapFactory.decodeStream(fis, null, options);
                } finally {
                    fis.close();
                }
            } catch (Exception e2) {
                return null;
            }
        }
        return null;
    }

    public static Bitmap rotateBitmap(Bitmap source, int angle) {
        if (angle == 0) {
            return source;
        }
        // A null source is returned as is, without rotation.
        if (angle == 0 || source == null) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(angle, source.getWidth(), source.getHeight());
        try {
            Bitmap tempBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
                    true);
            // createBitmap may return the same object; only a new bitmap causes the source to be
            // recycled, so a caller must not use the old reference afterwards.
            if (source != tempBitmap) {
                source.recycle();
                source = tempBitmap;
            }
        } catch (OutOfMemoryError e2) {
        }
        return source;
    }


    public static String saveToVerifyDir(byte[] data, Context context) {
        String fileName;
        // Math.random() in [0,1) times 9 plus 1 lies in [1,10), and times 10^7 gives an
        // eight-digit name from 10000000 to 99999999. For example, 0.5 gives 55000000.
        fileName = String.valueOf((int) ((Math.random() * 9.0d + 1.0d) * 10000000));
        // Either branch places the folder under internal storage. With external storage mounted
        // and an external cache dir available, it uses getCacheDir; otherwise it uses getFilesDir.
        if (Environment.getExternalStorageState().equals("mounted")
                && context.getExternalCacheDir() != null) {
            verifyDir = CommonUtils.appendTwoStrings(
                    new StringBuilder().append(context.getCacheDir().getAbsolutePath()),
                    File.separator,
                    "verify");
        } else {
            verifyDir = CommonUtils
                    .appendTwoStrings(
                            new StringBuilder()
                                    .append(context.getFilesDir().getAbsolutePath()),
                            File.separator
                            , "verify");
        }
        File file = new File(verifyDir);
        if (!file.exists()) {
            // mkdirs creates any missing parents; its result is not checked, so a failure shows up
            // as an IOException when opening the stream.
            file.mkdirs();
        }
        File decryptedFile = new File(verifyDir, fileName);
        FileOutputStream fos = null;
        try {
            // FileOutputStream truncates an existing file, so a repeated random name replaces
            // earlier content.
            fos = new FileOutputStream(decryptedFile);
            fos.write(data);
            fos.flush();
            fos.close();
            // The path is returned only after a full write, flush and close; any IOException falls
            // through to null.
            return decryptedFile.getPath();
        } catch (IOException e) {
        } finally {
            // A second close after the success-path close has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    public static String decryptFile(Context context, String secret, String encryptedPath) {
        String result = null;
        byte[] encryptedData = null;
        FileInputStream encryptedFile = null;
        try {
            try {
                encryptedFile = new FileInputStream(encryptedPath);
                // available() sizes the buffer for the whole file, and a single read fills it.
                encryptedData = new byte[encryptedFile.available()];
                encryptedFile.read(encryptedData);
            } catch (Exception e3) {
                // a failed read keeps whatever buffer was already allocated
            } finally {
                if (encryptedFile != null) {
                    encryptedFile.close();
                }
            }
        } catch (Exception e) {
            return null;
        }
        try {
            if (encryptedData != null) {
                SecretKeyFactory keyFac = SecretKeyFactory.getInstance("DES");
                // getBytes uses the platform default charset. DESKeySpec takes the first eight
                // bytes and throws for fewer, which the catch turns into a null result.
                byte[] secretBytes = secret.getBytes();
                SecretKey key = keyFac.generateSecret(new DESKeySpec(secretBytes));
                // Flag 0 is Base64.DEFAULT, so the key string is passed to desDecrypt with a
                // trailing line break.
                String base64Key = Base64.encodeToString(key.getEncoded(), 0);
                byte[] decryptedData = DeviceUtil.desDecrypt(encryptedData, base64Key);
                // The decrypted bytes go to a new random file, and its path becomes the return
                // value.
                result = saveToVerifyDir(decryptedData, context);
            }
        } catch (Exception e) {
            // decryption failure yields null
        }
        return result;
    }


}
