/*
 * Handles one location fix for a tag. It unregisters itself from the shared AmapLocationManager
 * and stops location updates, then asks PlayerRepository for the tag's tracks filtered by the
 * fix's province. The ResponseCallback is read from the Ref.ObjectRef only at this point, so it
 * can be assigned after this object is constructed.
 */
package app.music.tag.ui;

import com.amap.api.location.AMapLocation;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;

import kotlin.jvm.internal.Ref;

import net.callback.ResponseCallback;

import app.location.LocationCallback;
import app.location.AmapLocationManager;

import app.user.session.UserSession;

import app.music.callback.PlayerRepository;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public final class TagLocationCallback implements LocationCallback {
    public final CommTagBean tagBean;
    public final int position;
    public final Ref.ObjectRef host;

    @Override
    public final void onLocation(AMapLocation aMapLocation) {
        CommTagBean bean = this.tagBean;
        int index = this.position;
        Ref.ObjectRef callbackRef = this.host;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Clearing the manager's callback field means this object is no longer the registered
        // listener once updates are stopped.
        AmapLocationManager.getInstance(UserSession.application).callback = null;
        AmapLocationManager.getInstance(UserSession.application).locationClient.stopLocation();
        String province = aMapLocation.getProvince();
        CommonUtils.checkValue(new byte[]{}, "", province, 4);
        PlayerRepository repository = PlayerRepository.instance;
        String tagId = bean.getTagId();
        StringDecoder.decode(new byte[]{}, "");
        // Province name without its last character
        String provinceName = province.substring(0, province.length() - 1);
        StringDecoder.decode(new byte[]{}, "");
        PlayerRepository.loadTracksInto(tagId, provinceName, index, (ResponseCallback) callbackRef.element);
    }

    public TagLocationCallback(CommTagBean bean, int n, Ref.ObjectRef object) {
        this.tagBean = bean;
        this.position = n;
        this.host = object;
    }
}
