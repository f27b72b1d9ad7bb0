/*
 * Receives an OpenApi result Bundle and lets RemotePlayerClient inspect its status. When the error
 * code is 0, it reads a signed JSON payload from the Bundle and checks the payload's signature
 * against a fixed public key from StringCodec, using the algorithms named in RsaCipher. Only when
 * the signature verifies are currentTrackId and currentAlbumId stored in RemotePlayerClient and
 * pendingCallback invoked. A failed verification leaves the ids unchanged and skips the callback;
 * any other throwable is rethrown unchanged.
 */
package app.music.remote;

import android.os.Bundle;
import android.util.Base64;

import com.tencent.qqmusic.openapi.OpenApiCallback;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONObject;
import org.json.JSONTokener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.player.events.codec.RsaCipher;
import app.player.events.codec.StringCodec;
import selbevia.obfuscator.StringDecoder;

public final class SignedResultReceiver extends OpenApiCallback {
    @Override
    public void onReturn(Bundle resultData) {
        try {
            StringDecoder.decode(new byte[]{}, "");
            // Status handling runs before the error-code check, so it also sees failed results.
            RemotePlayerClient.INSTANCE.handleStatusBundle(resultData);
            int errCode = resultData.getInt(StringDecoder.decode(new byte[]{}, ""));
            StringDecoder.decode(new byte[]{}, "");
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), errCode);
            boolean valid = false;
            // A nonzero error code skips parsing and leaves valid false, so no callback runs.
            if (errCode == 0) {
                // StringCodec.decode produces the JSON text that is parsed next; a null result
                // skips verification entirely.
                String signSDK = StringCodec.decode(resultData.getString(StringDecoder.decode(new byte[]{}, "")));
                if (signSDK != null) {
                    Object nextValue = new JSONTokener(signSDK).nextValue();
                    if (nextValue == null) {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
                    }
                    // The cast throws ClassCastException if the text is a JSON array or string,
                    // and the outer catch rethrows it.
                    JSONObject object = (JSONObject) nextValue;
                    // getString throws JSONException for a missing key, which ends the call
                    // through the rethrow rather than counting as unverified.
                    String signature = object.getString(StringDecoder.decode(new byte[]{}, ""));
                    String signatureInfo = object.getString(StringDecoder.decode(new byte[]{}, ""));
                    boolean verified;
                    if (signature != null && signatureInfo != null) {
                        try {
                            // The signed content is the signatureInfo string as bytes in the
                            // platform default charset, which is UTF-8 on Android.
                            byte[] content = signatureInfo.getBytes();
                            String publicKeyBase64 = StringCodec.key;
                            // The key is Base64 text of an X.509 SubjectPublicKeyInfo encoding,
                            // which X509EncodedKeySpec expects.
                            byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);
                            X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
                            PublicKey publicKey = KeyFactory.getInstance(RsaCipher.keyAlgorithm)
                                    .generatePublic(spec);
                            Signature verifier = Signature.getInstance(RsaCipher.signatureAlgorithm);
                            verifier.initVerify(publicKey);
                            verifier.update(content);
                            verified = verifier.verify(Base64.decode(signature, Base64.DEFAULT));
                        } catch (Exception exx) {
                            exx.printStackTrace();
                            verified = false;
                        }
                    } else {
                        verified = false;
                    }
                    if (verified) {
                        valid = true;
                        // Both ids are overwritten only on this verified path; a later call with a
                        // bad signature keeps the previous values.
                        RemotePlayerClient.currentTrackId = object.getString(StringDecoder.decode(new byte[]{},
                                ""));
                        RemotePlayerClient.currentAlbumId = object.getString(StringDecoder.decode(new byte[]{}, ""));
                        object.getString(StringDecoder.decode(new byte[]{},
                                ""));
                    }
                }
            }
            if (valid) {
                // pendingCallback is read at this point, so whatever callback is set when the
                // result arrives is the one that runs.
                Function0<Unit> callback = RemotePlayerClient.pendingCallback;
                if (callback != null) {
                    callback.invoke();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through onReturn,
        // which declares none.
        throw (T) thrown;
    }
}
