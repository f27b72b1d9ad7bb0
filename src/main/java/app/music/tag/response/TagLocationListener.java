/*
 * One-shot location callback that loads one tag's tracks for the user's province. On the first fix
 * it detaches itself from the shared location manager and stops updates. It then asks the player
 * repository to load tracks for the tag, the trimmed province name and the row position. Results
 * go to the response callback held in the shared reference.
 */
package app.music.tag.response;

import com.amap.api.location.AMapLocation;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;

import app.user.session.UserSession;
import app.location.LocationCallback;
import app.location.AmapLocationManager;
import app.common.util.CommonUtils;
import app.music.callback.PlayerRepository;

import net.callback.ResponseCallback;

import kotlin.jvm.internal.Ref;

import selbevia.obfuscator.StringDecoder;

public final class TagLocationListener implements LocationCallback {
    public final CommTagBean $tag;
    public final int $position;
    /**
     * Holder read only when the location arrives, so a callback stored into it after construction
     * is still the one used.
     */
    public final Ref.ObjectRef $t;

    public TagLocationListener(CommTagBean commTagBean, int n, Ref.ObjectRef objectRef) {
        this.$tag = commTagBean;
        this.$position = n;
        this.$t = objectRef;
    }

    @Override
    public final void onLocation(AMapLocation aMapLocation) {
        CommTagBean commTagBean = this.$tag;
        int n = this.$position;
        Ref.ObjectRef objectRef = this.$t;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{},
                "");
        StringDecoder.decode(new byte[]{}, "");
        // Clearing the callback and stopping the client first means later fixes do not start
        // duplicate loads.
        AmapLocationManager.getInstance(UserSession.application).callback = null;
        AmapLocationManager.getInstance(UserSession.application).locationClient.stopLocation();
        String province = aMapLocation.getProvince();
        CommonUtils.showDecodedResult(new byte[]{}, "", province, 4);
        PlayerRepository repository = PlayerRepository.instance;
        String tagId = commTagBean.getTagId();
        StringDecoder.decode(new byte[]{}, "");
        // Drop the trailing character of the province name
        String substring = province.substring(0, province.length() - 1);
        StringDecoder.decode(new byte[]{}, "");
        PlayerRepository.loadTracksInto(tagId, substring, n,
                (ResponseCallback) objectRef.element);
    }
}
