package com.dravavio.qiwu.params;

import android.text.TextUtils;

import com.dravavio.qiwu.bean.scene.SceneType;
import com.dravavio.qiwu.bean.scene.intent.IntentType;
import com.dravavio.qiwu.bean.skillbean.MsgEntity;

/**
 * The scene of an NLU reply (SceneType) from its skill service and result type (MsgType codes),
 * and the intent of a reply that names no result type.
 */
public final class MsgTypeMapper {

    private MsgTypeMapper() {
    }

    /**
     * A reply without a skill service is plain chat; otherwise its result type names the scene.
     * Codes shared by navigation and the game easter eggs (10002 to 10006) count as navigation.
     */
    public static int skillTypeCode(String service, int resultType) {
        if (TextUtils.isEmpty(service)) {
            return SceneType.SCENE_DEFAULT;
        }
        if (resultType == 0 || resultType == 1) {
            return SceneType.SCENE_DEFAULT;
        }
        if (resultType == 2 || resultType == 6 || resultType == 20006) {
            return SceneType.SCENE_FLIGHT;
        }
        if (resultType == 3 || resultType == 7 || between(resultType, 70000, 70999)) {
            return SceneType.SCENE_TRAIN;
        }
        if (resultType == 4) {
            return SceneType.SCENE_WEATHER;
        }
        if (resultType == 10008 || between(resultType, 90001, 90003)) {
            return SceneType.SCENE_TAXI;
        }
        if (between(resultType, 10001, 10006)) {
            return SceneType.SCENE_NAVI;
        }
        if (resultType == 10007 || resultType == 10009 || resultType == 10012 || resultType == 100091
                || resultType == 200101 || resultType == 200111) {
            return SceneType.SCENE_GAMES;
        }
        if (between(resultType, 50000, 50999)) {
            return SceneType.SCENE_HOTEL;
        }
        if (resultType == 80151 || between(resultType, 100001, 100004)) {
            return SceneType.SCENE_CALL;
        }
        if (between(resultType, 80100, 80399)) {
            return SceneType.SCENE_MUSIC;
        }
        if (between(resultType, 81001, 81004)) {
            return SceneType.SCENE_SCENIC;
        }
        if (resultType == 91000 || resultType == 91001) {
            return SceneType.SCENE_ERRAND;
        }
        if (between(resultType, 93001, 93010)) {
            return SceneType.SCENE_FOOD;
        }
        if (between(resultType, 110001, 110999)) {
            return SceneType.SCENE_RECHARGE;
        }
        if (between(resultType, 130001, 130999)) {
            return SceneType.SCENE_HOROSCOPE;
        }
        if (between(resultType, 200000, 200099)) {
            return SceneType.SCENE_MOVIE;
        }
        return SceneType.SCENE_OTHER;
    }

    /** The scene of a reply of the second bot version, from its service and its data's result type. */
    public static int resultTypeCode(MsgEntity msg) {
        int resultType = msg.getData() == null ? 0 : msg.getData().getSearchResultType();
        return skillTypeCode(msg.getService(), resultType);
    }

    /** A reply that names no result type but speaks a prompt is the welcome prompt (ROOKIE). */
    public static int rookieTitleTimeout(MsgEntity msg) {
        return TextUtils.isEmpty(msg.getMsg()) ? IntentType.TEXT_DEFAULT : IntentType.ROOKIE;
    }

    private static boolean between(int code, int from, int to) {
        return code >= from && code <= to;
    }
}
