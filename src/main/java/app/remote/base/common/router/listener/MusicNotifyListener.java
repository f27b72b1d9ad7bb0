package app.remote.base.common.router.listener;

import org.json.JSONObject;

/** What the host's music control router (RouterMusicControl) hands on: play commands and track lists. */
public interface MusicNotifyListener {
    void onNotify(String key, String cmd);

    void onList(JSONObject json);
}
