// Stand-in for the Ximalaya SDK's download part (not served).
package o00000o0.OooOoo.OooO00o.OooO00o.OooO00o;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.service.IXmCommonBusinessHandle;

/**
 * Stand-in for the Ximalaya SDK's download service (obfuscated in the app as o00000o0.OooOoo…OooO0OO), the player's
 * business handle: one instance, OooO00o, made from the download settings; it downloads nothing.
 */
public class OooO0OO implements IXmCommonBusinessHandle {
    public static OooO0OO OooO00o;
    public final OooO0O0 settings;

    public OooO0OO(OooO0O0 settings, Object unused) {
        this.settings = settings;
    }

    @Override
    public String getDownloadPlayPath(Track track) {
        return null;
    }

    @Override
    public void closeApp() {
    }

    @Override
    public void isOldTrackDownload(Track track) {
    }
}
