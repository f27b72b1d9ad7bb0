/*
 * Reads the app's own signing certificate through the package manager, parses it with a
 * certificate factory, digests its encoded form and stores the result as colon-separated uppercase
 * hex. All of this runs once in the constructor, so signatureHash is fixed when construction
 * returns. toHex does the formatting and can also be called on any byte array.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

/**
 * Computes a colon-separated hex digest of the app's signing certificate.
 */
public class SignatureHasher {

    public Context context;
    public String signatureHash;
    public String defaultValue = StringDecoder.decode(new byte[]{}, "");

    public SignatureHasher(Context context) {
        this.context = context;
        final PackageManager pm = this.context.getPackageManager();
        final String packageName = this.context.getPackageName();

        PackageInfo packageInfo;
        try {
            // GET_SIGNATURES makes the returned PackageInfo carry the signatures array that is
            // read below.
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }

        // Only the first signer's certificate is hashed; any further signatures are ignored.
        byte[] certificate = packageInfo.signatures[0].toByteArray();

        ByteArrayInputStream input = new ByteArrayInputStream(certificate);

        CertificateFactory certificateFactory;
        try {
            certificateFactory = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, ""));
        } catch (Exception e) {
            e.printStackTrace();
            certificateFactory = null;
        }

        X509Certificate x509Cert;
        try {
            x509Cert = (X509Certificate) certificateFactory.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
            x509Cert = null;
        }

        MessageDigest messageDigest;
        // Stays null if the digest algorithm is unavailable or the certificate cannot be encoded,
        // and in that case signatureHash ends up null.
        String finalSignatureHash = null;
        try {
            messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, ""));

            // getEncoded returns the certificate's full DER encoding, so the digest covers the
            // whole certificate and not only its key.
            byte[] publicKey = messageDigest.digest(x509Cert.getEncoded());

            // Converting the byte array to HEX format
            finalSignatureHash = toHex(publicKey);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        StringDecoder.decode(new byte[]{}, "");
        signatureHash = finalSignatureHash;
    }

    /**
     * Each byte is rendered as two hex characters, with ':' between bytes and none after the last
     * one. For {-1, 16} the result is "FF:10", and an empty array gives "".
     */
    public final String toHex(byte[] sig) {
        final StringBuilder builder = new StringBuilder(sig.length * 2);

        for (int i = 0; i < sig.length; ++i) {
            // A byte widens to a sign-extended int, so negative bytes produce eight hex digits
            // here. For example, -1 becomes "ffffffff".
            final int oneByte = sig[i], byteLength = 1;
            String hex = Integer.toHexString(oneByte);
            final int length = hex.length();
            // Single-digit results such as "a" for 10 go through CommonUtils.appendDecodedString.
            if (length == byteLength) {
                StringBuilder prefixBuilder = new StringBuilder();
                hex = CommonUtils.appendDecodedString(new byte[]{85}, "", prefixBuilder, hex);
            }
            // length was measured before that branch. Trimming keeps the last two digits of long
            // results, for example "ffffffff" becomes "ff".
            hex = length > 2 ? hex.substring(length - 2, length) : hex;
            builder.append(hex.toUpperCase());
            if (i < sig.length - 1) {
                builder.append(':');
            }
        }

        return builder.toString();
    }
}
