/*
 * Post-processes an ApiResponse for a track or album bean and always returns that response
 * unchanged. When the response code equals a decoded constant, it fills a fresh map with the
 * bean's id, its source and a value decoded from a one-byte array picked by flag. It then pushes
 * the map to PlayerRepository. Kinds 0 and 2 read a CommTrackBean and update resultData, while
 * kinds 1 and 3 read a CommAlbumBean and update paramsData. The kinds otherwise differ only in the
 * byte values, and any other kind throws a NullPointerException.
 */
package unnamed;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.HashMap;

import app.music.callback.PlayerRepository;
import kotlin.jvm.internal.Intrinsics;
import androidx.arch.core.util.Function;
import selbevia.obfuscator.StringDecoder;

public final class SongResponseMapper<I, O> implements Function {
    public final int kind;
    /**
     * A CommTrackBean for kinds 0 and 2, and a CommAlbumBean for kinds 1 and 3. The casts sit
     * inside the code check, so a wrong type only fails with ClassCastException when the code
     * matches.
     */
    public final Object bean;
    /**
     * Chooses which of two byte values is decoded for the map's third entry. In kind 3 both
     * branches use the same byte, so the result there does not depend on flag.
     */
    public final boolean flag;

    // When the response code matches, posts the bean's id, source and a flag-dependent value
    @Override
    public final Object apply(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0: {
                ApiResponse apiResponse = (ApiResponse) obj;
                // Intrinsics.areEqual compares with null handling, so a null response code does
                // not throw; it simply decides whether the update happens.
                if (Intrinsics.areEqual(apiResponse.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(StringDecoder.decode(new byte[]{}, ""), ((CommTrackBean) this.bean).getId());
                    hashMap.put(StringDecoder.decode(new byte[]{}, ""), ((CommTrackBean) this.bean).getSource());
                    String key = StringDecoder.decode(new byte[]{}, "");
                    byte[] bytes = new byte[1];
                    String seed;
                    // The byte chosen here is the only input that changes between the flag
                    // branches of this kind.
                    if (this.flag) {
                        bytes[0] = 82;
                        seed = "";
                    } else {
                        bytes[0] = 7;
                        seed = "";
                    }
                    hashMap.put(key, StringDecoder.decode(bytes, seed));
                    // Reached only on a matching code; otherwise resultData is left as it was.
                    PlayerRepository.resultData.update(hashMap);
                }
                // The response is returned whether or not the code matched, so later stages still
                // receive failed responses.
                obj2 = apiResponse;
                break;
            }
            case 1: {
                ApiResponse apiResponse2 = (ApiResponse) obj;
                if (Intrinsics.areEqual(apiResponse2.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
                    HashMap<String, String> hashMap2 = new HashMap<>();
                    hashMap2.put(StringDecoder.decode(new byte[]{}, ""), ((CommAlbumBean) this.bean).getId());
                    hashMap2.put(StringDecoder.decode(new byte[]{}, ""), ((CommAlbumBean) this.bean).getSource());
                    String key = StringDecoder.decode(new byte[]{}, "");
                    byte[] bytes = new byte[1];
                    String seed;
                    if (this.flag) {
                        bytes[0] = 84;
                        seed = "";
                    } else {
                        bytes[0] = 83;
                        seed = "";
                    }
                    hashMap2.put(key, StringDecoder.decode(bytes, seed));
                    // Album results go to paramsData, whereas the track kinds update resultData.
                    PlayerRepository.paramsData.update(hashMap2);
                }
                obj2 = apiResponse2;
                break;
            }
            case 2: {
                ApiResponse apiResponse3 = (ApiResponse) obj;
                if (Intrinsics.areEqual(apiResponse3.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
                    HashMap<String, String> hashMap3 = new HashMap<>();
                    hashMap3.put(StringDecoder.decode(new byte[]{}, ""), ((CommTrackBean) this.bean).getId());
                    hashMap3.put(StringDecoder.decode(new byte[]{}, ""), ((CommTrackBean) this.bean).getSource());
                    String key = StringDecoder.decode(new byte[]{}, "");
                    byte[] bytes = new byte[1];
                    String seed;
                    if (this.flag) {
                        bytes[0] = 84;
                        seed = "";
                    } else {
                        bytes[0] = 81;
                        seed = "";
                    }
                    hashMap3.put(key, StringDecoder.decode(bytes, seed));
                    // Same steps as kind 0, with a different byte pair for the third entry.
                    PlayerRepository.resultData.update(hashMap3);
                }
                obj2 = apiResponse3;
                break;
            }
            case 3: {
                ApiResponse apiResponse4 = (ApiResponse) obj;
                if (Intrinsics.areEqual(apiResponse4.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
                    HashMap<String, String> hashMap4 = new HashMap<>();
                    hashMap4.put(StringDecoder.decode(new byte[]{}, ""), ((CommAlbumBean) this.bean).getId());
                    hashMap4.put(StringDecoder.decode(new byte[]{}, ""), ((CommAlbumBean) this.bean).getSource());
                    String key = StringDecoder.decode(new byte[]{}, "");
                    byte[] bytes = new byte[1];
                    String seed;
                    if (this.flag) {
                        bytes[0] = 7;
                        seed = "";
                    } else {
                        bytes[0] = 7;
                        seed = "";
                    }
                    hashMap4.put(key, StringDecoder.decode(bytes, seed));
                    // Kind 3 mirrors kind 1 and also writes to paramsData.
                    PlayerRepository.paramsData.update(hashMap4);
                }
                obj2 = apiResponse4;
                break;
            }
            default:
                throw null;
        }
        return obj2;
    }

    public SongResponseMapper(int kind, Object bean, boolean flag) {
        this.kind = kind;
        this.bean = bean;
        this.flag = flag;
    }
}
