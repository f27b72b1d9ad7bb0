package com.draroren.ag35.remotekey.multimedia.service;

import android.app.Service;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusicControl;
import app.player.callback.MusicPlayerContext;
import core.remote.lib.common.music.util.TrackUtils;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class RemoteMusicService2 extends Service implements RouterMusic {

    public String dispatchCommand(String cmd) {
        // Pick a case index from the command's hash, confirmed with equals
        int hashCode = cmd.hashCode();
        int index = 4;
        matched: {
            switch (hashCode) {
                case 48:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 1;
                        break matched;
                    }
                    break;
                case 49:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 6;
                        break matched;
                    }
                    break;
                case 50:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 3;
                        break matched;
                    }
                    break;
                case 51:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 5;
                        break matched;
                    }
                    break;
                case 610081383:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        break matched;
                    }
                    break;
                case 1100565286:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 7;
                        break matched;
                    }
                    break;
                case 1933150920:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 0;
                        break matched;
                    }
                    break;
                case 1937158302:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 2;
                        break matched;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
                return StringDecoder.decrypt(new byte[]{}, "");
            case 1:
                return StringDecoder.decrypt(new byte[]{}, "");
            case 2:
                return StringDecoder.decrypt(new byte[]{}, "");
            case 3:
                return StringDecoder.decrypt(new byte[]{}, "");
            case 4:
                return StringDecoder.decrypt(new byte[]{}, "");
            case 5:
                return StringDecoder.decrypt(new byte[]{}, "");
            case 6: {
                if (!MusicPlayerContext.getInstance(null).playbackController
                        .checkPrimary(getBaseContext(), StringDecoder.decrypt(new byte[]{}, ""))) {
                    String result = StringDecoder.decrypt(new byte[]{}, "");
                    JSONObject object = TrackUtils.toJson(StringDecoder.decrypt(new byte[]{}, ""));
                    Router.getService(RouterMusicControl.class).syncData(object);
                    return result;
                }
                if (!MusicPlayerContext.getInstance(null).playbackController
                        .checkSecondary(getBaseContext(), StringDecoder.decrypt(new byte[]{}, ""))) {
                    String result = StringDecoder.decrypt(new byte[]{}, "");
                    JSONObject object = TrackUtils.toJson(StringDecoder.decrypt(new byte[]{}, ""));
                    Router.getService(RouterMusicControl.class).syncData(object);
                    return result;
                }
                return StringDecoder.decrypt(new byte[]{}, "");
            }
            case 7: {
                if (!MusicPlayerContext.getInstance(null).playbackController
                        .checkPrimary(getBaseContext(), StringDecoder.decrypt(new byte[]{}, ""))) {
                    String result = StringDecoder.decrypt(new byte[]{}, "");
                    JSONObject object = TrackUtils.toJson(StringDecoder.decrypt(new byte[]{}, ""));
                    Router.getService(RouterMusicControl.class).syncData(object);
                    return result;
                }
                if (!MusicPlayerContext.getInstance(null).playbackController
                        .checkSecondary(getBaseContext(), StringDecoder.decrypt(new byte[]{}, ""))) {
                    String result = StringDecoder.decrypt(new byte[]{}, "");
                    JSONObject object = TrackUtils.toJson(StringDecoder.decrypt(new byte[]{}, ""));
                    Router.getService(RouterMusicControl.class).syncData(object);
                    return result;
                }
                return StringDecoder.decrypt(new byte[]{}, "");
            }
            default:
                return "";
        }
    }
}
