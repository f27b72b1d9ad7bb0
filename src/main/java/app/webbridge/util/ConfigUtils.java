/*
 * Static helpers for a web bridge. loadCaFromConfig reads three stored values, checks the config
 * signature, and returns the certificate text of the first entry whose type is app. The other
 * helpers translate codes, read streams into strings, hex-encode strings and digests, hash files,
 * read package signatures, versions and install state, and delete file trees. The only state they
 * share is the static codeMap, which translateCode reads.
 */
package app.webbridge.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.utils.UPUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConfigUtils {
    /**
     * Public, static and not final, so entries added or replaced anywhere change what
     * translateCode returns.
     */
    public static HashMap<String, String> codeMap = new CodeMap();
    private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");

    /**
     * Returns the mapped value only when it is non-empty and otherwise the key itself; for example
     * "04" gives "22" while "05" gives "05", and a null key returns null.
     */
    public static String translateCode(String key) {
        if (!TextUtils.isEmpty(codeMap.get(key))) {
            return codeMap.get(key);
        }
        return key;
    }

    public static String loadCaFromConfig(Context context) {
        String configs = UPUtils.getValue(context, "configs");
        String mode = UPUtils.getValue(context, "mode");
        String xor = UPUtils.getValue(context, "or");

        String jsonStr = "";
        // All three stored values must be non-empty; otherwise jsonStr stays "" and the method
        // returns "" once the JSONArray parse below fails.
        if (!TextUtils.isEmpty(configs) && !TextUtils.isEmpty(mode) && !TextUtils.isEmpty(xor)) {
            try {
                JSONObject jsonObject = new JSONObject(configs);
                String expectedSign = JsonUtils.getStringOrEmpty(jsonObject, "sign");
                int modeNum = 0;
                try {
                    // A mode that is not a number falls back to 0 instead of aborting the check.
                    modeNum = Integer.parseInt(mode);
                } catch (NumberFormatException ignored) {
                }
                String configsDecoded = new String(Base64.decode(jsonObject.getString("configs"), Base64.NO_WRAP));
                String sePayConfStr = "";
                if (jsonObject.has("sePayConf")) {
                    String sePayConf = jsonObject.getString("sePayConf");
                    sePayConfStr = new String(Base64.decode(sePayConf, Base64.NO_WRAP));
                }
                // the decoded configs are only used when the signature matches
                String signatureData = configsDecoded + (TextUtils.isEmpty(sePayConfStr) ? "" : sePayConfStr) + xor;
                String actualSign = toHex(UPUtils.digest(signatureData));
                // The stored sign is mapped through UPUtils.forConfig with the numeric mode, and
                // the result must equal the uppercase hex of the digest; an empty result never
                // matches.
                String expectedHash = UPUtils.forConfig(modeNum, expectedSign);
                if (!TextUtils.isEmpty(expectedHash) && expectedHash.equals(actualSign)) {
                    jsonStr = configsDecoded;
                }
            } catch (Exception ignored) {
                // Any parse, decode or lookup failure, such as a missing configs key or invalid
                // Base64, leaves jsonStr empty so that no config is used.
                jsonStr = "";
            }
        }

        JSONArray configArray;
        try {
            configArray = new JSONArray(jsonStr);
        } catch (JSONException e) {
            return "";
        }

        // Scans the entries in order and returns at the first one whose type is app, so any later
        // app entries are ignored; an empty array or no match gives "".
        int i = 0;
        while (true) {
            int count = configArray.length();
            if (i >= count) {
                return "";
            }
            Object obj = JsonUtils.getArrayItem(configArray, i);
            if (obj != null) {
                JSONObject jsonObject = (JSONObject) obj;
                String type = JsonUtils.getStringOrEmpty(jsonObject, "type");
                if ("app".equals(type)) {
                    String caRaw = JsonUtils.getStringOrEmpty(jsonObject, "ca");
                    // The ca value is Base64 text, and a missing ca decodes to an empty string.
                    return new String(Base64.decode(caRaw, Base64.NO_WRAP));
                }
            }
            i++;
        }
    }

    /**
     * Copies 2048-byte chunks until read returns 0 or -1, then decodes all bytes with the given
     * charset; a null stream, a read error or an unknown charset name gives null.
     */
    public static String readStream(InputStream stream, String charset) {
        if (stream == null) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        int bytesRead;
        try {
            while ((bytesRead = stream.read(buffer)) > 0) {
                output.write(buffer, 0, bytesRead);
            }
            return output.toString(charset);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Turns each byte of the string, in the platform default charset, into two uppercase hex
     * digits with the high nibble first; for example "A" (0x41) gives "41", and null gives "".
     */
    public static String toHex(String input) {
        if (input == null) {
            return "";
        }
        char[] hexChars = "0123456789ABCDEF".toCharArray();
        String result = "";
        for (byte b : input.getBytes()) {
            // Masking with 255 maps negative bytes into 0..255 so that the shift picks the right
            // digit; for example byte -1 becomes 255 and gives "FF".
            int val = b & 255;
            result += hexChars[val >> 4];
            result += hexChars[val & 15];
        }
        return result.trim();
    }

    /**
     * Memory-maps the whole file and returns its MD5 as 32 lowercase hex digits. A missing file
     * throws FileNotFoundException, while any later failure is printed and yields null; the stream
     * is closed in every case.
     */
    public static String fileMd5(String path) throws FileNotFoundException {
        FileInputStream inputStream;
        File file = new File(path);
        inputStream = new FileInputStream(file);
        String hexDigest = null;
        try {
            MappedByteBuffer buffer = inputStream.getChannel().map(
                    FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(buffer);
            // Signum 1 keeps the digest positive, so a leading byte of 0x80 or higher does not
            // become a minus sign, and %032x restores any leading zeros.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            hexDigest = String.format("%032x", bigInt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException ioex) {
                ioex.printStackTrace();
            }
        }
        return hexDigest;
    }

    /**
     * Reads the first signature of the package, parses it as an X.509 certificate, and returns the
     * SHA-1 of its encoding as uppercase hex; for example, digest bytes 0A 1B give "0A1B".
     */
    public static String getCertSha1(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        byte[] certBytes = pkgInfo.signatures[0].toByteArray();
        ByteArrayInputStream bais = new ByteArrayInputStream(certBytes);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException ce) {
            ce.printStackTrace();
        }
        X509Certificate cert = null;
        try {
            cert = (X509Certificate) cf.generateCertificate(bais);
        } catch (CertificateException ce) {
            ce.printStackTrace();
        }

        String sha1Hex = null;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            sha1Hex = formatHexWithColons(sha1.digest(cert.getEncoded()));
        } catch (NoSuchAlgorithmException nsae) {
            nsae.printStackTrace();
        } catch (CertificateEncodingException cee) {
            cee.printStackTrace();
        }
        // Strips the separators added by formatHexWithColons, leaving 40 hex digits for a 20-byte
        // SHA-1.
        return sha1Hex.replaceAll(":", "");
    }

    /**
     * Joins the bytes as two uppercase hex digits each, separated by colons with none at the end;
     * for example {0x05, -1} gives "05:FF".
     */
    public static String formatHexWithColons(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // toHexString sign-extends negative bytes, so -1 gives "ffffffff"; results longer than
            // two characters keep their last two digits, and single digits get a leading zero.
            String hex = Integer.toHexString(bytes[i]);
            int len = hex.length();
            if (len == 1) {
                hex = "0" + hex;
            }
            if (len > 2) {
                hex = hex.substring(len - 2, len);
            }
            sb.append(hex.toUpperCase());
            if (i < bytes.length - 1) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

    /**
     * Returns true when no character outside 0-9 is found, so an empty string also counts as
     * digits only.
     */
    public static final boolean isDigitsOnly(String str) {
        Pattern digitPattern = Pattern.compile("[^0-9]+");
        Matcher matcher = digitPattern.matcher(str);
        return !matcher.find();
    }

    /**
     * Returns the installed package's versionName, or "" when the name is empty or no such package
     * is found.
     */
    public static String getVersionName(Context context, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(packageName, 0);
                return pi.versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return "";
    }

    /**
     * Deletes a file, or a whole directory tree depth-first, removing children before their
     * directory because a directory must be empty to delete; a path that does not exist is left
     * alone.
     */
    public static void deleteRecursively(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] children = file.listFiles();
                for (File child : children) {
                    deleteRecursively(child.getPath());
                }
            }
            file.delete();
        }
    }

    /**
     * Returns true only when getPackageInfo returns info; any exception, such as an unknown
     * package name, leaves the result false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            installed = false;
        }
        if (pi != null) {
            installed = true;
        }
        return installed;
    }
}
