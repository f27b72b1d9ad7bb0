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

import com.tencent.wxop.stat.common.f;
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

import flow.core.disposables.DisposableResource;
import flow.core.exceptions.ProtocolViolation;
import flow.core.internal.operators.observable.CallableObservable;
import flow.core.plugins.ErrorHooks;

import lib.core.view.NestedChildView;
import lib.core.view.NestedParentView;
import lib.core.view.ScrollableView;

import payment.checkout.mobile.plugin.config.SdkConfig;
import payment.checkout.mobile.plugin.json.Base64Codec;
import app.plugin.download.JsonUtils;
import payment.checkout.mobile.plugin.layout.LayoutColors;
import layout.constants.LayoutDimens;
import payment.checkout.mobile.plugin.model.CardItem;
import app.nfc.card.model.CardSession;
import payment.checkout.mobile.plugin.model.PromotionInfo;
import payment.checkout.mobile.plugin.pay.method.PayMethods;
import payment.checkout.mobile.plugin.resource.ResourceLoader;
import app.emv.tsm.ApduUtils;
import payment.checkout.mobile.plugin.widget.TipItemView;
import payment.common.lang.strings.StringHelper;
import payment.logging.core.LogManager;
import browser.webview.sdk.internal.dex.FileOps;
import app.asynctask.TaskException;
import payment.plugin.framework.runtime.security.sign.ArchiveCertificate;
import app.common.util.CommonUtils;
import payment.plugin.framework.runtime.security.sign.ErrorTexts;
import sdk.verify.stat.FlagSet;
import app.file.Logger2;
import payment.plugin.framework.runtime.security.sign.SignatureNotFoundException;
import payment.plugin.framework.runtime.security.sign.SignatureReader;
import payment.plugin.framework.runtime.security.stat.StatRecorder;
import payment.reactive.core.DisposeState;
import payment.reactive.core.ObservableType;
import payment.reactive.core.ObservableWrapper;
import payment.reactive.core.SourceAdapter;
import payment.reactive.core.source.SourceObservable;
import app.core.support.Utils2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract  class AppUtils {
    public static Handler mainHandler;

    public static void postToMainThread( Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());  // 1. 检查成员变量是否已初始化Handler
        }
        mainHandler.post(runnable);  // 2. 调用post方法，参数为Runnable实例
    }

    // 读取上次使用的支付方式，部分条件下返回固定的支付方式
    public static int getLastPayMethod(Context context, CardSession session) {
        String lastMethod = PreferenceUtils.OooO0o0(context, "last_pay_method", "tag2");
        Integer defaultMethod = PayMethods.DEFAULT;
        int method = defaultMethod;
        if (!TextUtils.isEmpty(lastMethod) && TextUtils.isDigitsOnly(lastMethod)) {
            method = Integer.valueOf(lastMethod);
        }
        boolean forced = "0".equalsIgnoreCase(session.payMethodFlag);
        if ((session.restricted && (session.supportedPayTypes & 0x11101) == 0) || forced) {
            return PayMethods.FALLBACK;
        }
        if (!TextUtils.isEmpty(session.presetCard)) {
            method = defaultMethod;
        }
        if (hasReadonlyField(session.inputFields)) {
            return defaultMethod;
        }
        return method;
    }

    public static PromotionInfo parsePromotionInfo(JSONObject obj) {
        PromotionInfo info = new PromotionInfo();
        JSONObject promotion = JsonUtils.getJsonObject(obj, "promotion");
        info.values.put("promotion", promotion);
        JSONObject instalment = JsonUtils.getJsonObject(obj, "instalment");
        info.values.put("instalment", instalment);
        JSONObject msgBox = JsonUtils.getJsonObject(obj, "promotion_instalment_msgbox");
        info.values.put("promotion_instalment_msgbox", msgBox);
        return info;
    }

    public static String getFileFingerprint(String path) {
        File file = new File(path);
        return FileOps.digest(FileOps.fileKey(path, file.length(), file.lastModified(), false));
    }

    public static List<Map<String, Object>> buildCardItemList(Context context, List<CardItem> items, boolean editable) {
        if (items == null) {
            return null;
        }
        List<Map<String, Object>> result = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            CardItem item = items.get(i);
            if (item != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("text1",
                        item.type == 0 ? item.title
                        : String.format("<font color=\"#FF0000\">%s</font>", item.highlightText));
                String text2;
                if (item.type == 0) {
                    text2 = item.cardNumber;
                } else {
                    if (TextUtils.isEmpty(item.cardNumber)) {
                        continue;
                    }
                    // 卡号只显示前四位和后四位
                    String head = item.cardNumber.substring(0, 4);
                    String number = item.cardNumber;
                    text2 = head + " **** **** " + number.substring(number.length() - 4);
                }
                map.put("text2", text2);
                if (editable) {
                    if (item.type == 0) {
                        map.put("editable", Boolean.TRUE);
                        map.put("icon", ResourceLoader.getInstance(context).getDrawable(1016, -1, -1));
                    } else {
                        map.put("editable", Boolean.FALSE);
                        map.put("icon", null);
                    }
                }
                result.add(map);
            }
        }
        return result;
    }

    public static void setVerifyFlag(String path, Context context, boolean verified) {
        File flagsDir = CommonUtils.getDir(context, "flags");
        String fname = getFileFingerprint(path);
        try {
            File okFile = new File(flagsDir, fname + "");
            File failedFile = new File(flagsDir, fname + "");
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

    public static boolean isSignedZipEntry( String zipPath) throws Exception {
        ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)));
        final int MAX_SIZE = 4194304;
        final int BUFFER_SIZE = 16384;
        try {
            ZipEntry ze;

            int count = 0;

            while ((ze = zin.getNextEntry()) != null) {
                if (count > 1024)
                    throw new IOException("Too many files in zip");
                count++;
                String zname = ze.getName();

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
                    content.append(new String(temp_buf, 0, n));
                }
                String line = content.toString();
                int key_index = line.indexOf("X-Android-APK-Signed");
                if (key_index >= 0) {
                    int secondVersionLoc = line.indexOf(Integer.toString(2), key_index + 20);
                    int len = secondVersionLoc - key_index - 20;
                    if (len >= 0 && len < 5) {
                        return true;
                    }
                }
                return false;
            }
        } finally {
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
    public static boolean quickVerify(String path,Context context) {
        File flagsDir = CommonUtils.getDir(context, "flags");
        String fname = getFileFingerprint(path);
        if (new File(flagsDir, Utils2.getSubstringBetween(fname, "")).exists()) {
            File verifyFailed = new File(flagsDir, Utils2.getSubstringBetween(fname, ""));
            if (!verifyFailed.exists()) {
                Logger2.info("VerifyUtils", "" + path + "]");
                throw new TaskException(3005, String.format("[%s] verifyQuick failed", path));
            }
            return false;
        }
        File verifyOk = new File(flagsDir, Utils2.getSubstringBetween(fname, ""));
        if (verifyOk.exists()) {
            Logger2.info("VerifyUtils", "快速校验 Quick Success [" + path + "]");
            return true;
        }
        return false;
    }

    /**
     * 判断是否签名过的程序包，这里只对文件判断
     *
     * @param path APK程序包的路径地址
     * @return 签名过的返回true，反之则返回false
     */
    public static boolean verifyApkSignature(String path) throws IOException {

        RandomAccessFile in = null;

        boolean verified = false;
        try {
            in = new RandomAccessFile(path, "");
            long dataRegionSize = in.length();
            if (dataRegionSize > Integer.MAX_VALUE) {
                return false;
            }
            ByteBuffer zipContents;
            try {
                zipContents = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, dataRegionSize);
            } catch (IOException e) {
                if (e.getCause() instanceof OutOfMemoryError) {
                    return false;
                }
                throw new IOException("Failed to memory-map APK", e);
            }
            zipContents.order(ByteOrder.LITTLE_ENDIAN);

            int mEocdOffset = findEocdOffset(zipContents);
            long mCentralDirOffset = getCentralDirectoryOffset(zipContents, mEocdOffset);
            int apkSigningBlockOffset = findSigningBlockOffset(zipContents, (int) mCentralDirOffset);

            ByteBuffer apkSignedBlock = sliceBuffer(zipContents, apkSigningBlockOffset, (int) mCentralDirOffset);

            apkSignedBlock = findApkSignatureV2Block(apkSignedBlock);
            verified = true;
        } catch (SignatureNotFoundException e) {
            return false;

        } finally {
            if (in != null) {
                in.close();
            }
        }
        return verified;
    }

    /**
     * 判断程序包是否签名过，并与应用程序的签名比对
     *
     * @param archivePath   APK程序包的路径地址
     * @param context       上下文
     * @param appContext    应用程序的上下文
     * @param appKey        用于比对签名的应用包名
     * @param progressEvent 验证回调
     * @param flagSet       统计变量，这边主要是写一些错误标识
     * @return 签名一致返回true，反之则返回false
     */
    public static boolean verifySignature(String archivePath, Context context, Context appContext, String appKey,
                                   ValueCallback<Object[]> progressEvent,
                                   FlagSet flagSet) {
        if (!StringHelper.isFileExists(archivePath))
            return false;

        Logger2.info("SignatureVerifier", "verify: file = " + archivePath);

        long t = System.currentTimeMillis();
        try {
            long t0 = System.currentTimeMillis();
            boolean empty = false;
            Signature[] archiveSignatures = SignatureReader.getSignatures(context, archivePath, progressEvent);
            if (archiveSignatures == null || archiveSignatures.length <= 0)
                empty = true;
            if (empty) {
                Logger2.info("SignatureVerifier", "verify: failed: Signatures of archive is empty. Costs " + (System.currentTimeMillis() - t0) + "");
                if (progressEvent != null) {
                    try {
                        progressEvent.onReceiveValue(new Object[]{8, 1});
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (flagSet != null) {
                    flagSet.addFlag(256L);
                }
                return false;
            }

            PublicKey[] publicKeys = SignatureReader.getPublicKeys(archiveSignatures);
            empty = publicKeys == null || publicKeys.length <= 0;
            if (empty) {
                Logger2.info("SignatureVerifier", "verify: failed: PublicKeys of archive is empty. Costs " + (System.currentTimeMillis() - t0) + "");
                if (progressEvent != null) {
                    try {
                        progressEvent.onReceiveValue(new Object[]{8, 2});
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (flagSet != null) {
                    flagSet.addFlag(512L);
                }
                return false;
            }

            Logger2.info("SignatureVerifier", "verify: step 0: get PublicKeys of archive ok. Costs " + (System.currentTimeMillis() - t0) + "");

            // 读取当前应用程序签名验证校验
            if (appContext != null) {

                long t1 = System.currentTimeMillis();
                Signature[] appSignatures =
                        SignatureReader.getSignaturesOf(context, appContext.getPackageName());
                if (publicKeysMatch(publicKeys, appSignatures)) {

                    Logger2.info("SignatureVerifier", "verify: step 1: get Signatures of app from current context and verify ok. Costs " + (System.currentTimeMillis() - t1) + "");
                    return true;
                } else {
                    Logger2.info("SignatureVerifier", "verify: step 1: get Signatures of app from current context and verify failed. Costs " + (System.currentTimeMillis() - t1) + "");
                }
            }

            long t2 = System.currentTimeMillis();
            byte[] key = Base64.decode( "",
                    Base64.NO_WRAP);
            // 与内置的签名证书比对
            try {
                X509Certificate[][] certificates = parseSignerCertificates(ByteBuffer.wrap(key));
                Signature[] builtInSignatures = new Signature[certificates.length];
                for (int index = 0; index < certificates.length; index++) {
                    builtInSignatures[index] =
                            new Signature(certificates[index][0].getEncoded());
                }

                if (publicKeysMatch(publicKeys, builtInSignatures)) {
                    Logger2.info("SignatureVerifier", "verify: step 2: get Signatures of app from hardcode app and verify ok. Costs " + (System.currentTimeMillis() - t2) + "");
                    return true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            Logger2.info("SignatureVerifier", "verify: step 2: get Signatures of app from hardcode app and verify failed. Costs " + (System.currentTimeMillis() - t2) + "");

            if (appKey != null && appKey.length() > 0) {
                long t3 = System.currentTimeMillis();
                Signature[] packageSignatures = SignatureReader.getSignaturesOf(context, appKey);
                if (publicKeysMatch(publicKeys, packageSignatures)) {

                    Logger2.info("SignatureVerifier", "verify: step 3: get Signatures of app from " + appKey + " and verify ok. Costs " + (System.currentTimeMillis() - t3) + "");
                    return true;
                } else {

                    Logger2.info("SignatureVerifier", "verify: step 3: get Signatures of app from " + appKey + " and verify failed. Costs " + (System.currentTimeMillis() - t3) + "");
                }
            }

            if (progressEvent != null) {
                try {
                    progressEvent.onReceiveValue(new Object[]{8, 3});
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            if (progressEvent != null) {
                try {
                    progressEvent.onReceiveValue(new Object[]{8, e.getClass().getName().hashCode()});
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
            if (flagSet != null) {
                flagSet.addFlag(4096L);
            }
            if (flagSet != null) {
                StatRecorder.record("");
            }
            if (flagSet != null) {
                StatRecorder.recordDetail("", ErrorTexts.shorten(e.toString()));
            }
            e.printStackTrace();
        } finally {
            Logger2.info("SignatureVerifier", "Verify: total costs:" + (System.currentTimeMillis() - t) + "");
        }

        if (flagSet != null) {
            flagSet.addFlag(2048L);
        }
        return false;
    }

    public static final boolean publicKeysMatch(PublicKey[] archiveKeys, Signature[] appSignatures) {
        try {
            PublicKey[] appPublicKeys = SignatureReader.getPublicKeys(appSignatures);
            boolean empty = appPublicKeys == null || appPublicKeys.length <= 0;
            if (empty) {
                Logger2.info("SignatureVerifier", "公钥校验错误：Implement.isEmpty(appPublicKeys) == true");
                return false;
            }

            boolean equal;
            if (appPublicKeys != null && archiveKeys != null) {
                Set<PublicKey> appKeySet = new HashSet<>();
                for (PublicKey key : appPublicKeys) {
                    appKeySet.add(key);
                }
                Set<PublicKey> archiveKeySet = new HashSet<>();
                for (PublicKey key : archiveKeys) {
                    archiveKeySet.add(key);
                }
                equal = appKeySet.equals(archiveKeySet);
            } else {
                Logger2.warn("SignatureVerifier", "Sign.equals: s1 == null || s2 == null");
                equal = false;
            }
            if (!equal) {
                Logger2.info("SignatureVerifier", "公钥校验错误：Implement.equals(appPublicKeys, archiveKeys) == false");
                return false;
            }

        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.info("SignatureVerifier", "公钥校验错误：Implement.isEmpty(appPublicKeys) == true");
            return false;
        }
        Logger2.info("SignatureVerifier", "公钥校验正确!");
        return true;
    }

    public static X509Certificate[][] parseSignerCertificates(ByteBuffer apkContents) throws SignatureNotFoundException, SecurityException {
        apkContents = apkContents.slice();
        apkContents.order(ByteOrder.LITTLE_ENDIAN);
        int eocdOffset = findEocdOffset(apkContents);
        int coffset=(int) getCentralDirectoryOffset(apkContents, eocdOffset);
        int offset = findSigningBlockOffset(apkContents, coffset);
        ByteBuffer apkSignedBlock = sliceBuffer(apkContents, offset, coffset);
        apkSignedBlock = findApkSignatureV2Block(apkSignedBlock);
        Map<Integer, byte[]> mContentDigests=new HashMap<>();
        ArrayList<X509Certificate[]> mSigningCertificates = new ArrayList<>();
        CertificateFactory certFactory;
        try {
            certFactory = CertificateFactory.getInstance("");
        } catch (CertificateException e) {
            throw new RuntimeException("Failed to obtain X.509 CertificateFactory", e);
        }

        int signerCount = 0;
        ByteBuffer signers;
        try {
            signers = readLengthPrefixedSlice(apkSignedBlock);
        } catch (IOException e) {
            throw new SecurityException("Failed to read list of signers", e);
        }

        while (signers.hasRemaining()) {
            signerCount++;
            try {
                ByteBuffer signer = readLengthPrefixedSlice(signers);
                mSigningCertificates.add(
                        verifySigner(signer, mContentDigests, certFactory));
            } catch (IOException | BufferUnderflowException | SecurityException e) {
                throw new SecurityException(
                        "Failed to parse/verify signer #" + signerCount + " block", e);
            }
        }

        if (signerCount <= 0) {
            throw new SecurityException("No signers found");
        }

        if (mContentDigests.isEmpty()) {
            throw new SecurityException("No content digests found");
        }

        if (mContentDigests.isEmpty()) {
            throw new SecurityException("No digests provided");
        }

        ByteBuffer beforeApkSigningBlock = sliceBuffer(apkContents, 0, offset);
        ByteBuffer centralDir = sliceBuffer(apkContents, coffset, eocdOffset);


        byte[] eocdBytes = new byte[apkContents.capacity() - eocdOffset];
        apkContents.position(eocdOffset);
        apkContents.get(eocdBytes);
        ByteBuffer eocd = ByteBuffer.wrap(eocdBytes);
        eocd.order(apkContents.order());

        // 摘要计算时 EOCD 中的中央目录偏移改为签名块的偏移
        long centralDirOffset = offset;
        checkLittleEndian(eocd);
        int offsetFieldOffset = eocd.position() + 16;
        if ((centralDirOffset < 0) || (centralDirOffset > 0xffffffffL)) {
            throw new IllegalArgumentException("uint32 value of out range: " + centralDirOffset);
        }
        eocd.putInt(eocd.position() + offsetFieldOffset, (int) centralDirOffset);

        int[] digestAlgorithms = new int[mContentDigests.size()];
        int index = 0;
        for (int algorithmId : mContentDigests.keySet()) {
            digestAlgorithms[index] = algorithmId;
            index++;
        }
        Map<Integer, byte[]> actualContentDigests;
        try {
            actualContentDigests =
                    computeContentDigests(
                            digestAlgorithms, new ByteBuffer[]{beforeApkSigningBlock, centralDir, eocd});
        } catch (DigestException e) {
            throw new SecurityException("Failed to compute digest(s) of contents", e);
        }
        for (Map.Entry<Integer, byte[]> entry : mContentDigests.entrySet()) {
            int id = entry.getKey();
            byte[] expectedDigest = entry.getValue();
            byte[] actualDigest = actualContentDigests.get(id);
            if (!MessageDigest.isEqual(expectedDigest, actualDigest)) {
                throw new SecurityException(
                        getContentDigestName(id) + " digest of contents did not verify");
            }
        }

        return mSigningCertificates.toArray(new X509Certificate[mSigningCertificates.size()][]);
    }

    public static X509Certificate[][] getSignerCertificates(RandomAccessFile file) throws SignatureNotFoundException, SecurityException, IOException {
        long mLength = file.length();
        if (mLength > Integer.MAX_VALUE) {
            throw new IOException("File too large: " + file.length() + " bytes");
        }
        MappedByteBuffer mBuf;
        try {
            mBuf = file.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, mLength);
            mBuf.load();
        } catch (IOException e) {
            if (e.getCause() instanceof OutOfMemoryError) {

                throw new SignatureNotFoundException("Failed to memory-map APK", e);
            }
            throw new IOException("Failed to memory-map APK", e);
        }
        return parseSignerCertificates(mBuf);
    }

    public static void writeLittleEndianInt(int value, byte[] result) {
        result[1] = (byte) (value & 0xff);
        result[2] = (byte) ((value >>> 8) & 0xff);
        result[3] = (byte) ((value >>> 16) & 0xff);
        result[4] = (byte) ((value >>> 24) & 0xff);
    }

    public static Map<Integer, byte[]> computeContentDigests(int[] digestAlgorithms, ByteBuffer[] contents)
            throws DigestException {
        final int CHUNK_SIZE_BYTES = 1024 * 1024;

        int chunkCount = 0;
        for (int i = 0; i < 3; i++) {
            chunkCount +=
                    (contents[i].remaining() + CHUNK_SIZE_BYTES - 1) / CHUNK_SIZE_BYTES;
        }

        Map<Integer, byte[]> digestsOfChunks = new HashMap<>(chunkCount);
        for (int digestAlgorithm : digestAlgorithms) {
            byte[] concatenationOfChunkCountAndChunkDigests =
                    new byte[5 + getDigestLength(digestAlgorithm) * chunkCount];
            concatenationOfChunkCountAndChunkDigests[0] = 0x5a;
            writeLittleEndianInt(
                    chunkCount, concatenationOfChunkCountAndChunkDigests);
            digestsOfChunks.put(digestAlgorithm, concatenationOfChunkCountAndChunkDigests);
        }
        byte[] mExpectedByte = new byte[5];
        mExpectedByte[0] = (byte) 0xa5;
        int chunkIndex = 0;
        for (int m = 0; m < 3; m++) {
            ByteBuffer input = contents[m];
            while (input.hasRemaining()) {
                int chunkSize = Math.min(input.remaining(), CHUNK_SIZE_BYTES);
                ByteBuffer mDexBuffer = sliceBytes(input, chunkSize);
                for (int digestAlgorithm : digestAlgorithms) {
                    String jcaAlgorithmName =
                            getContentDigestName(digestAlgorithm);
                    MessageDigest md;
                    try {
                        md = MessageDigest.getInstance(jcaAlgorithmName);
                    } catch (NoSuchAlgorithmException e) {
                        throw new RuntimeException(
                                Utils2.getSubstringBetween(jcaAlgorithmName, " digest not supported"), e);
                    }
                    mDexBuffer.clear();
                    writeLittleEndianInt(mDexBuffer.remaining(), mExpectedByte);
                    md.update(mExpectedByte);
                    md.update(mDexBuffer);
                    byte[] concatenationOfChunkCountAndChunkDigests =
                            digestsOfChunks.get(digestAlgorithm);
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

    public static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    public static X509Certificate[] verifySigner(ByteBuffer signerBlock, Map<Integer, byte[]> contentDigests,
                                           CertificateFactory certFactory)
            throws SecurityException, IOException {
        ByteBuffer signedData = readLengthPrefixedSlice(signerBlock);
        ByteBuffer signatures = readLengthPrefixedSlice(signerBlock);
        byte[] mKeyBytes = readLengthPrefixedBytes(signerBlock);

        List<Integer> mSigAlgorithms = new ArrayList<>();
        byte[] mSignature = null;
        int mSigAlgorithm = -1;
        int signatureCount = 0;
        while (signatures.hasRemaining()) {
            signatureCount++;
            try {
                ByteBuffer signature = readLengthPrefixedSlice(signatures);
                if (signature.remaining() < 8) {
                    throw new SecurityException("Signature record too short");
                }
                int sigAlgorithm = signature.getInt();
                mSigAlgorithms.add(sigAlgorithm);
                boolean supported;
                switch (sigAlgorithm) {
                    case 0x0101:
                    case 0x0102:
                    case 0x0103:
                    case 0x0104:
                        supported = true;
                        break;

                    case 0x0201:
                    case 0x0202:
                    case 0x0301:
                    case 0x0302:
                        supported = true;
                        break;
                    default:
                        supported = false;
                }
                if (!supported) {
                    continue;
                }

                // 只有新算法的摘要更强时才替换已选的签名
                if (mSigAlgorithm != -1) {
                    int oldPriority = getDigestAlgorithm(sigAlgorithm);
                    int newPriority = getDigestAlgorithm(mSigAlgorithm);
                    if (oldPriority == newPriority) {
                        continue;
                    }
                    if (oldPriority < newPriority) {
                        continue;
                    }
                }
                mSigAlgorithm = sigAlgorithm;
                mSignature = readLengthPrefixedBytes(signature);
            } catch (IOException | BufferUnderflowException e) {
                throw new SecurityException("Failed to parse signature record #" + signatureCount, e);
            }
        }


        if (mSigAlgorithm == -1) {
            if (signatureCount == 0) {
                throw new SecurityException("No signatures found");
            } else {
                throw new SecurityException("No supported signatures found");
            }
        }

        String keyAlgorithm;
        switch (mSigAlgorithm) {
            case 0x0101:
            case 0x0102:
            case 0x0103:
            case 0x0104:
                keyAlgorithm = "RSA";
                break;
            case 0x0201:
            case 0x0202:
                keyAlgorithm = "";
                break;
            case 0x0301:
            case 0x0302:
                keyAlgorithm = "DSA";
                break;
            default:
                throw new IllegalArgumentException(
                        "Unknown signature algorithm: 0x"
                                + Long.toHexString(mSigAlgorithm & 0xffffffff));
        }

        Pair<String, ? extends AlgorithmParameterSpec> sigSpecAndParams;
        switch (mSigAlgorithm) {
            case 0x0101:

                sigSpecAndParams =
                        Pair.create("",
                                new PSSParameterSpec(
                                        "SHA-256", "", MGF1ParameterSpec.SHA256, 32, 1));
                break;
            case 0x0102:

                sigSpecAndParams =
                        Pair.create("",
                                new PSSParameterSpec(
                                        "SHA-512", "", MGF1ParameterSpec.SHA512, 64, 1));
                break;
            case 0x0103:

                sigSpecAndParams =
                        Pair.create("", null);
                break;
            case 0x0104:

                sigSpecAndParams =
                        Pair.create("", null);
                break;
            case 0x0201:

                sigSpecAndParams =
                        Pair.create("", null);
                break;
            case 0x0202:

                sigSpecAndParams =
                        Pair.create("", null);
                break;
            case 0x0301:

                sigSpecAndParams =
                        Pair.create("", null);
                break;
            case 0x0302:

                sigSpecAndParams =
                        Pair.create("", null);
                break;
            default:
                throw new IllegalArgumentException(
                        "Unknown signature algorithm: 0x"
                                + Long.toHexString(mSigAlgorithm & 0xffffffff));
        }

        String jcaSignatureAlgorithm = sigSpecAndParams.first;
        AlgorithmParameterSpec jcaSignatureAlgorithmParams = sigSpecAndParams.second;


        boolean sigVerified;
        try {
            PublicKey publicKey =
                    KeyFactory.getInstance(keyAlgorithm)
                            .generatePublic(new X509EncodedKeySpec(mKeyBytes));
            java.security.Signature sig = java.security.Signature.getInstance(jcaSignatureAlgorithm);
            sig.initVerify(publicKey);
            if (jcaSignatureAlgorithmParams != null) {
                sig.setParameter(jcaSignatureAlgorithmParams);
            }
            sig.update(signedData);
            sigVerified = sig.verify(mSignature);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException
                | InvalidAlgorithmParameterException | SignatureException e) {
            throw new SecurityException(StringHelper.concat3("Failed to verify ",
                    jcaSignatureAlgorithm, " signature"), e);
        }
        if (!sigVerified) {
            throw new SecurityException(
                    Utils2.getSubstringBetween(jcaSignatureAlgorithm, " signature did not verify"));
        }

        signedData.clear();
        ByteBuffer digests = readLengthPrefixedSlice(signedData);
        List<Integer> digestAlgorithms = new ArrayList<>();
        byte[] contentDigest = null;
        int digestCount = 0;
        while (digests.hasRemaining()) {
            digestCount++;

            try {
                ByteBuffer digest = readLengthPrefixedSlice(digests);
                if (digest.remaining() < 8) {
                    throw new IOException("Record too short");
                }
                int sigAlgorithm = digest.getInt();
                digestAlgorithms.add(sigAlgorithm);
                if (sigAlgorithm == mSigAlgorithm) {
                    contentDigest = readLengthPrefixedBytes(digest);
                }

            } catch (IOException | BufferUnderflowException e) {
                throw new IOException("Failed to parse digest record #" + digestCount, e);
            }
        }

        if (!mSigAlgorithms.equals(digestAlgorithms)) {
            throw new SecurityException(
                    "Signature algorithms don't match between digests and signatures records");
        }

        int digestAlgorithm = getDigestAlgorithm(mSigAlgorithm);
        byte[] previousSignerDigest = contentDigests.put(digestAlgorithm, contentDigest);
        if ((previousSignerDigest != null)
                && (!MessageDigest.isEqual(previousSignerDigest, contentDigest))) {
            throw new SecurityException(
                    getContentDigestName(digestAlgorithm)
                            + " contents digest does not match the digest specified by a preceding signer");
        }

        ByteBuffer certificates = readLengthPrefixedSlice(signedData);
        List<X509Certificate> mCertificate = new ArrayList<>();
        int certificateCount = 0;
        while (certificates.hasRemaining()) {
            certificateCount++;
            byte[] encodedCert = readLengthPrefixedBytes(certificates);
            X509Certificate mCert;
            try {
                mCert = (X509Certificate) certFactory.generateCertificate(
                        new ByteArrayInputStream(encodedCert));
            } catch (CertificateException e) {
                throw new SecurityException("Failed to decode certificate #" + certificateCount, e);
            }
            ArchiveCertificate mZipCert = new ArchiveCertificate(mCert, encodedCert);
            mCertificate.add(mZipCert);
        }

        if (mCertificate.isEmpty()) {
            throw new SecurityException("No certificates listed");
        }
        byte[] certificatePublicKeyBytes = mCertificate.get(0).getPublicKey().getEncoded();
        if (!Arrays.equals(mKeyBytes,certificatePublicKeyBytes)) {
            throw new SecurityException(
                    "Public key mismatch between certificate and signature record");
        }

        return mCertificate.toArray(new X509Certificate[mCertificate.size()]);
    }

    public static boolean setOnce(AtomicReference<DisposableResource> atomicReference,
                                   DisposableResource next, Class<?> clazz) {
        Objects.requireNonNull(next, "next is null");

        if (atomicReference.compareAndSet(null, next)) {
            return true;
        }

        next.dispose();
        if (atomicReference.get() != DisposeState.DISPOSED) {
            String name = clazz.getName();
            ErrorHooks.reportError(
                    new ProtocolViolation(StringHelper.concat5("It is not allowed to subscribe with a(n) ", name,
                            " multiple times. Please create a fresh instance of ", name,
                            " and subscribe that to the target source instead.")));
        }
        return false;
    }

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

    public static long getCentralDirectoryOffset(ByteBuffer zipEndOfCentralDirectory, int offsetFromStart) throws SignatureNotFoundException {
        checkLittleEndian(zipEndOfCentralDirectory);

        int zip64EocdLocatorOffset = offsetFromStart - 20;
        boolean isZip64=zip64EocdLocatorOffset >= 0 &&zipEndOfCentralDirectory.getInt(zip64EocdLocatorOffset) == 0x07064b50;
        if (isZip64) {
            throw new SignatureNotFoundException("ZIP64 APK not supported");
        }


        ByteBuffer eocdBuffer = sliceBuffer(zipEndOfCentralDirectory, offsetFromStart, zipEndOfCentralDirectory.capacity());
        checkLittleEndian(eocdBuffer);
        long centralDirOffset = 0xffffffffL & (eocdBuffer.getInt(eocdBuffer.position() + 16));

        if (centralDirOffset >= offsetFromStart) {
            throw new SignatureNotFoundException(
                    "ZIP Central Directory offset out of range: " + centralDirOffset
                            + ". ZIP End of Central Directory offset: " + offsetFromStart);
        }
        checkLittleEndian(eocdBuffer);
        long endOfCentralDirOffset = centralDirOffset +
                (0xffffffffL & (eocdBuffer.getInt(eocdBuffer.position() + 12)));
        if (endOfCentralDirOffset != offsetFromStart) {
            throw new SignatureNotFoundException(
                    "ZIP Central Directory is not immediately followed by End of Central"
                            + " Directory");
        }
        return centralDirOffset;
    }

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

    public static int findEocdOffset(ByteBuffer mBuf) throws SignatureNotFoundException {
        checkLittleEndian(mBuf);

        int capacity = mBuf.capacity();
        int ApkSigningBlockOffset = -1;
        if (capacity < 22) {
            System.out.println("File size smaller than EOCD min size");
        } else {
            int MAX_COMMENT_SIZE = 65535;
            int eocdOffset = capacity - 22;
            int maxCommentLength = Math.min(eocdOffset, MAX_COMMENT_SIZE);
            for (int expectedCommentLength = 0; expectedCommentLength < maxCommentLength; expectedCommentLength++) {
                int eocdStartPos = eocdOffset - expectedCommentLength;
                if ((mBuf.getInt(eocdStartPos) == 0x06054b50) && ((mBuf.getShort(eocdStartPos + 20) & 0xffff)
                        == expectedCommentLength)) {
                    ApkSigningBlockOffset = eocdStartPos;
                    break;
                }
            }
        }

        if (ApkSigningBlockOffset == -1) {
            throw new SignatureNotFoundException("Not an APK file: ZIP End of Central Directory record not found");
        }
        return ApkSigningBlockOffset;
    }

    public static ByteBuffer sliceBytes(ByteBuffer mBuf, int capacity) throws BufferUnderflowException {
        if (capacity < 0) {
            throw new IllegalArgumentException("size: " + capacity);
        }
        int originalLimit = mBuf.limit();
        int originalPosition = mBuf.position();
        int limit = originalPosition + capacity;
        if ((limit < originalPosition) || (limit > originalLimit)) {
            throw new BufferUnderflowException();
        }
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

    public static int findSigningBlockOffset(ByteBuffer mBuf, int centralDirOffset) throws SignatureNotFoundException {

        checkLittleEndian(mBuf);

        final long APK_SIG_BLOCK_MAGIC_HI = 3617552046287187010L;
        final long APK_SIG_BLOCK_MAGIC_LO = 2334950737559900225L;
        if (centralDirOffset <
                8 + 8 + 8) {
            throw new SignatureNotFoundException(
                    "APK too small for APK Signing Block. ZIP Central Directory offset: "
                            + centralDirOffset);
        }


        if ((mBuf.getLong(centralDirOffset - 16)
                != APK_SIG_BLOCK_MAGIC_LO)
                || (mBuf.getLong(centralDirOffset - 8)
                != APK_SIG_BLOCK_MAGIC_HI)) {
            throw new SignatureNotFoundException(
                    "No APK Signing Block before ZIP Central Directory");
        }

        long apkSigBlockSizeInFooter = mBuf.getLong(centralDirOffset - 24);
        if ((apkSigBlockSizeInFooter < 8 + 8 + 8)
                || (apkSigBlockSizeInFooter > Integer.MAX_VALUE - 8)) {
            throw new SignatureNotFoundException(
                    "APK Signing Block size out of range: " + apkSigBlockSizeInFooter);
        }
        int total = (int) apkSigBlockSizeInFooter + 8;
        int apkSigBlockOffset = centralDirOffset - total;
        if (apkSigBlockOffset < 0) {
            throw new SignatureNotFoundException(
                    "APK Signing Block offset out of range: " + apkSigBlockOffset);
        }
        long apkSigBlockSizeInHeader = mBuf.getLong(apkSigBlockOffset);
        if (apkSigBlockSizeInHeader != apkSigBlockSizeInFooter) {
            throw new SignatureNotFoundException(
                    "APK Signing Block sizes in header and footer do not match: "
                            + apkSigBlockSizeInHeader + "" + apkSigBlockSizeInFooter);
        }
        return apkSigBlockOffset;
    }

    public static ByteBuffer findApkSignatureV2Block(ByteBuffer apkSigningBlock) throws SignatureNotFoundException {

        final int APK_SIGNATURE_SCHEME_V2_BLOCK_ID = 0x7109871a;
        checkLittleEndian(apkSigningBlock);
        ByteBuffer pairs = sliceBuffer(apkSigningBlock, 8, apkSigningBlock.capacity() - 24);
        int entryCount = 0;
        while (pairs.hasRemaining()) {
            entryCount++;
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException(
                        "Insufficient data to read size of APK Signing Block entry #"
                                + entryCount);
            }
            long lenLong = pairs.getLong();
            if ((lenLong < 4) || (lenLong > Integer.MAX_VALUE)) {
                throw new SignatureNotFoundException(
                        "APK Signing Block entry #" + entryCount
                                + " size out of range: " + lenLong);
            }
            int len = (int) lenLong;
            int nextEntryPos = pairs.position() + len;
            if (len > pairs.remaining()) {
                throw new SignatureNotFoundException(
                        "APK Signing Block entry #" + entryCount + " size out of range: " + len
                                + ", available: " + pairs.remaining());
            }
            int id = pairs.getInt();
            if (id == APK_SIGNATURE_SCHEME_V2_BLOCK_ID) {
                return sliceBytes(pairs, len - 4);
            }
            pairs.position(nextEntryPos);
        }

        throw new SignatureNotFoundException(
                "No APK Signature Scheme v2 block in APK Signing Block");
    }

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
    public static Object invokeStaticMethod(Class<?> clz, String name, Class[] paramClasses, Object[] args) throws Exception {
        Method method = null;
        try {
            method = clz.getDeclaredMethod(name, paramClasses);
        } catch (Throwable e) {
            method = clz.getMethod(name, paramClasses);
        }

        return invokeReflective(null, method, args);
    }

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
    public static Object invokeMethodSafely(Object ref, String name, Class[] paramClasses, Object[] args) {
        try {
            return invokeMethod(ref, name, paramClasses, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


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

    public static boolean isNestedScrollable(View view) {
        boolean nested = isScrollContainer(view) || (view instanceof ViewPager) || (view instanceof NestedParentView);

        return nested;
    }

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

    public static boolean isScrollContainer(View view) {
        return (view instanceof AbsListView)
                || (view instanceof ScrollView)
                || (view instanceof ScrollableView)
                || (view instanceof WebView)
                || view instanceof NestedChildView;
    }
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
    public static void putIfNotBlank(JSONObject obj, String key, String value) {
        try {
            if (isNotBlank(value)) {
                obj.put(key, value);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    public static void logInfo(String tag, String msg) {
        LogManager.getInstance().getClass();
    }
    public static boolean isNotBlank(String str) {
        return str != null && str.trim().length() != 0;
    }
    public static void logError( String str,  String str2, Throwable th) {
        LogManager.getInstance().getClass();
    }
    public static void logDebug( String str,  String str2) {
        LogManager.getInstance().getClass();
    }

    public static void logWarning( String str, String str2) {
        LogManager.getInstance().getClass();
    }

    public static <T> ObservableType<T> wrapObservable(SourceObservable main) {
        SourceAdapter main2 = new SourceAdapter(main);
        CallableObservable observable = new CallableObservable(main2);
        return new ObservableWrapper(observable);
    }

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

    public static boolean parseIntentParams(Intent intent, CardSession session) {
        if (intent == null) {
            return false;
        }
        boolean bNeedOrderInfo = false;

        intent.toString();
        String uri = intent.getDataString();
        Bundle extras = intent.getExtras();

        if (extras != null && extras.containsKey("reqOriginalId")) {
            extras.toString();
            session.payStatus.state = extras.getInt("reqOriginalId");
            boolean invokedByPlugin = extras.getBoolean("invokedbyplugin");
        } else if (uri != null && uri.length() > 0) {
            session.payStatus.state = 1000;
        } else {
            return false;
        }

        if (extras != null) {
            session.dlgStyle = extras.getBoolean("dlgstyle", false);

            String url_index = extras.getString("url_index");
            if (url_index != null) {

                Pattern pattern = Pattern.compile("[0-9]+");
                Matcher matcher = pattern.matcher(url_index);
                if (matcher.matches()) {

                    session.pageIndex = Integer.parseInt(url_index);
                }
            }
            String serverUrl = extras.getString("server");
            if (serverUrl != null && !TextUtils.isEmpty(serverUrl)) {
                session.serverUrl = serverUrl;
            }
            LayoutDimens.counter=extras.getInt("", -10705958);
            LayoutDimens.index =extras.getInt("divlinecolor", -13268007);
        } else {
            session.dlgStyle = false;
            LayoutDimens.counter= -10705958;
            LayoutDimens.index = -13268007;
        }

        switch (session.payStatus.state) {
            case 1000: {
                bNeedOrderInfo = parseUrlParams(uri, session);
            }
            break;
            case 4: {
                String data = decodeUrlData(extras.getString("paydata"));
                bNeedOrderInfo = parseTokenParams(data, session);
            }

            break;
            case 1: {
                String payUri = extras.getString("uppayuri");

                session.payStatus.resultAction = extras.getString("resultIntentAction");
                bNeedOrderInfo = parseUrlParams(payUri, session);
            }
            break;
            case 0:
            case 2:
                String d = extras.getString("ex_mode");
                if (d != null)
                    session.payStatus.exMode = d;

                session.orderNo = getPayData(extras);

                session.appId = extras.getString("appID");
                if (session.appId == null) {
                    session.appId = "";
                }

                String payer = extras.getString("source");
                if (payer != null) {
                    CardSession.payInProgress = payer.equals("samsung_out");
                }

                String frontNotifyByPlugin = extras.getString("frontNotifyByPlugin");
                session.sysErrorFlag = frontNotifyByPlugin == null || frontNotifyByPlugin.length() == 0;

                if (!session.agreed && session.orderNo != null && session.orderNo.trim().length() > 0) {
                    session.autoSubmit = true;
                    bNeedOrderInfo = true;
                }

                String resultUrl = extras.getString("ResultURL");
                session.permitNo = resultUrl;
                break;
            case 3:

                session.payStatus.exMode = extras.getString("ex_mode");

                session.payStatus.tencentUid = extras.getString("tencentUID");
                session.payStatus.tencentWid = extras.getString("tencentWID");

                session.orderNo = getPayData(extras);

                if (session.orderNo.trim().length() > 0
                        && session.payStatus.tencentWid != null
                        && session.payStatus.tencentWid.trim().length() > 0) {
                    bNeedOrderInfo = true;
                }

                break;
            case 5:

                session.payStatus.exMode = extras.getString("ex_mode");

                session.appId = extras.getString("appID");
                if (session.appId == null) {
                    session.appId = "";
                }

                session.cardNo = extras.getString("");
                session.cardHolder = extras.getString("");

                session.agreed = true;
                session.autoSubmit = true;

                bNeedOrderInfo = !TextUtils.isEmpty(session.cardNo) && !TextUtils.isEmpty(session.cardHolder);

                break;
        }

        if (session.dlgStyle && !CardSession.payInProgress) {
            LayoutColors.bgColor = Color.WHITE;
            LayoutColors.dividerColor = -2513882;
            LayoutColors.accentColor = -6745;
        }

        session.sdkVersion = session.autoSubmit ? "1.9" : "1.4";

        return bNeedOrderInfo;
    }

    /**
     * 解析运行传参，会对url参数做分析
     *
     * @param uri
     * @param session
     * @return 是否可以直接获取到信息
     */
    public static boolean parseUrlParams(final  String uri, CardSession session) {
        if (uri == null) {
            return false;
        }
        String[] target = uri.split("\\?");
        if (target.length >= 2) {
            String[] target_sets = target[1].split("&");
            String style = null;
            String data = null;
            for (String target_item : target_sets) {
                String[] target_items = target_item.split("=");
                if (target_items.length >= 2) {
                    if (target_items[0].equalsIgnoreCase("style")) {
                        style = target_items[1];
                    } else if (target_items[0].equalsIgnoreCase("paydata")) {
                        data = target_items[1];
                    }
                }
            }

            if (style != null && style.equalsIgnoreCase("token")) {
                if (data != null) {
                    return parseTokenParams(decodeUrlData(data), session);
                }
            }
        }
        return false;
    }

    // 在TLV格式的十六进制数据中查找指定标签的值
    public static String findTlvValue(String hex, String tag) {
        if (hex == null) {
            return null;
        }
        byte[] data = ApduUtils.fromHex(hex);
        int lengthSize;
        int valueStart;
        for (int pos = 0; pos < data.length; pos = valueStart + lengthSize) {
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
            if (ApduUtils.toHexString(tagBytes, tagSize).compareToIgnoreCase(tag) == 0) {
                int lengthPos = pos + tagSize;
                int valueLength;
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
                return ApduUtils.toHexString(value, valueLength);
            }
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
                lengthSize += valueLength;
            }
        }
        return null;
    }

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

    public static String decodeUrlData(final  String str) {
        String urlDecodeStr = null;
        byte[] base64DecodeBytes = null;
        String strText = null;

        if (str != null) {
            urlDecodeStr = URLDecoder.decode(str);
        }

        if (urlDecodeStr != null) {
            try {
                base64DecodeBytes = Base64Codec.decode(urlDecodeStr);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (base64DecodeBytes != null) {
            try {
                strText = new String(base64DecodeBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return strText;
    }

    /**
     * 解析TOKEN
     *
     * @param data
     * @param session
     * @return 是否可以直接获取到信息
     */
    public static boolean parseTokenParams(final String data, CardSession session) {
        if (data == null || data.length() == 0) {
            return false;
        }

        session.payStatus.exMode = "00";

        String[] target = data.split(",");
        for (String target_item : target) {
            String[] target_items = target_item.trim().split("=");
            if (target_items.length < 2)
                continue;

            if (target_items[0].trim().equalsIgnoreCase("")) {
                session.orderNo = target_items[1].trim();
            } else if (target_items[0].trim().equalsIgnoreCase("usetestmode")) {
                if (target_items[1].trim().equalsIgnoreCase("true")) {
                    session.payStatus.exMode = "";
                } else if (target_items[1].trim().equalsIgnoreCase("test")) {
                    session.payStatus.exMode = "";
                } else if (target_items[1].trim().equalsIgnoreCase("inner")) {
                    session.payStatus.exMode = "";
                }
            } else if (target_items[0].trim().equalsIgnoreCase("ResultURL")) {
                try {
                    session.permitNo = URLDecoder.decode(target_items[1].trim(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        if (session.orderNo != null && session.orderNo.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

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

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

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

    public static int parseResponse(CardSession session, JSONObject rsp, boolean cached) {
        int ret = 0;
        if (cached == false) {
            session.rawResponse = rsp;
        }

        ret = parseTransInfo(session, rsp);

        return ret;
    }

    public static void parseRedPacket(JSONObject obj, CardSession session) {
        JsonUtils.getString(obj, "red_packet_url");
        Objects.requireNonNull(session);
    }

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
        Objects.requireNonNull(SdkConfig.INSTANCE);
        return "3.4.8";
    }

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

    public static String decrypt3DesHex(String str, String str2) {
        byte[] ddata = null;
        String decyString = null;
        try {
            byte[] skey = str2.getBytes("UTF-8");

            if (str == null || str.equals("")) {
                ddata = null;
            } else {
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

    public static String buildPayParamsAlt(String first, String rest, String type, String mode) {
        return String.format("\"first_pay_flag\":\"%s\",%s,\"pay_type\":\"%s\",\"pay_mode\":\"%s\"",
                first, rest, type, mode);
    }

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

    public static boolean isLongEnough(String str) {
        return (str == null || str.trim().length() < 40) ? false : true;
    }

    public static String rsaEncryptBase64(PrivateKey key, String data) {
        if (TextUtils.isEmpty(data) || key == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            byte[] temp = new byte[245];
            System.arraycopy(data.getBytes(), 0, temp, 0, data.getBytes().length);
            cipher.init(1, key);
            return ApduUtils.toHex(cipher.doFinal(temp));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDeviceId2(Context context) {
        String deviceId = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService("phone");
            deviceId = manager.getDeviceId();
        } catch (Exception e) {
        }
        return deviceId;
    }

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

    public static String logDebugKey(String str) {
        if (str == null) {
            return null;
        }
        String key = str;
        try {
            key = new String(f.b(Base64.decode(str.getBytes("UTF-8"), 0)), "UTF-8").trim().replace("\t", "").replace("\n", "").replace("\r", "");
        } catch (Throwable th) {
        }
        return key;
    }

    public static String removeMatches(String str) {
        if (str != null) {
            return Pattern.compile("").matcher(str).replaceAll("").trim();
        }
        return "";
    }

    public static final boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static final String maskEdgeChars(String str) {
        if (str == null) {
            return "";
        }
        if (str.length() <= 2) {
            return "";
        }
        return StringHelper.maskMiddle(str, 1, 1);
    }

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
    public static String getDeviceIdOrFallback(Context mTelephonyManager) {
        String value = "";
        try {
            if (new File("/system/bin/su").exists())
                value = AppUtils.getWlanMacStripped(mTelephonyManager);
            else
                value = ((TelephonyManager) mTelephonyManager.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {

        }

        if (value == null || value.length() == 0) {
            value = PreferenceUtils.OooO00o(mTelephonyManager);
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
    public static String getUserAgent() {
        String ua = LayoutDimens.statusFlag + "*" + LayoutDimens.screenHeight;
        return ua.trim();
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

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
