/*
 * Holds the voice assistant's shared static state: registered activities, the active one, the
 * current UI state, and a main-thread Handler backed by UiStateHandler. It starts voice tasks only
 * when idle. startVoiceTask moves the state from 0 to -1 and runs a VoiceCommandTask, and the
 * state returns to 0 once UiStateHandler handles message 0.
 */
package app.voice.assistant.control;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.selrotro.lib.smart.assistant.api.router.voice.RouterVoice;
import com.dravavio.qiwu.bean.skillbean.MapInfoEntity;
import com.dravavio.qiwu.module.nav.LocationManager;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ThreadDispatcher;
import app.location.AmapLocationManager;

import selbevia.obfuscator.StringDecoder;

public final class VoiceRouter implements RouterVoice {
    public static final VoiceRouter INSTANCE = new VoiceRouter();
    public static final List<Job> activities = new ArrayList<>();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(), UiStateHandler.INSTANCE);

    public static Job activeAct;

    public static int currentState;

    /**
     * Publishes the saved coordinates, city and province from the map location manager's
     * preferences to LocationManager; no new fix is requested.
     */
    public static void reportCurrentLocation() {
        LocationManager locManager = LocationManager.getInstance();
        MapInfoEntity mapInfoEntity = new MapInfoEntity();
        AmapLocationManager api = AmapLocationManager.getInstance(null);
        // Stored coordinates, with fixed fallback values when none are saved
        LatLonPoint latLon = new LatLonPoint(api.prefs.getFloat(StringDecoder.decode(new byte[]{}, ""), 32.394283f), api.prefs.getFloat(StringDecoder.decode(new byte[]{}, ""), 119.412865f));
        mapInfoEntity.latitude = latLon.getLatitude();
        mapInfoEntity.longitude = latLon.getLongitude();
        mapInfoEntity.city = api.prefs.getString(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        mapInfoEntity.province = api.getProvince();
        locManager.setMapInfoEntity(mapInfoEntity);
    }

    public final synchronized void startVoiceTask(TaskState request) {
        // The synchronized check-and-set drops any call made while the state is not 0, and -1
        // matches no UiStateHandler branch.
        if (currentState == 0) {
            currentState = -1;
            if (request == null) request = new TaskState();
            StringDecoder.decode(new byte[]{}, "");
            ThreadDispatcher.INSTANCE.executeTask(new VoiceCommandTask(request));
        }
    }

}
