/*
 * Carries out the air-control commands by turning each into an HsaeMessage and broadcasting it as
 * JSON in an Android Intent. Each command builds a message for either the air-conditioner or the
 * air-cleaner service with an OPEN, CLOSE or SET operation. SET commands also fill one semantic
 * field. sendBroadcast then stamps the request code and sends the message through the application
 * context.
 */
package com.dravavio.qiwu.module.air;

import android.app.Application;
import android.content.Intent;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.thirdsystem.hase.HaseParam;
import com.dravavio.qiwu.thirdsystem.hase.HsaeMessage;
import com.dravavio.qiwu.thirdsystem.hase.Semantic;
import app.common.util.CommonUtils;


/**
 * APP_NAME, sent as the SOURCE_APP extra, comes from the HaseParam interface.
 */
public class HsaeAirControlImpl implements IAirControlImpl, HaseParam {
    public static  String TAG=HsaeAirControlImpl.class.getSimpleName();

    /**
     * Read once at construction and cast to Application. AirControlManager creates this as its
     * default delegate, so Global must already hold the Application context when AirControlManager
     * is first used. Otherwise the cast fails or later broadcasts run on a null context.
     */
    private final  Application  mContext= (Application) Global.getContext();

    /**
     * Builds an air-cleaner message: the given operation on service AIR_CLEANER with focus
     * airCleaner. Callers only add fields afterwards.
     */
    private HsaeMessage createAirCleanerMessage(String operation) {
        HsaeMessage hsaeMessage = HsaeMessage.obtain();
        Semantic semantic = new Semantic();
        semantic.setOperation(operation).setService("AIR_CLEANER").setDevice("空气净化器");
        hsaeMessage.setFocus("airCleaner");
        hsaeMessage.setSemantic(semantic);
        return hsaeMessage;
    }

    /**
     * Same shape for the air conditioner: service AIR_CONTROL with focus airControl.
     */
    private HsaeMessage createAirMessage(String operation) {
        HsaeMessage hsaeMessage = HsaeMessage.obtain();
        Semantic semantic = new Semantic();
        semantic.setOperation(operation).setService("AIR_CONTROL").setDevice("空调");
        hsaeMessage.setFocus("airControl");
        hsaeMessage.setSemantic(semantic);
        return hsaeMessage;
    }


    /**
     * The request code is set before serializing, so it is part of the JSON sent under the extra
     * "value". The Intent names only an action, with no target package.
     */
    private void sendBroadcast(HsaeMessage message) {
        message.setRequestCode(10019);
        Intent intent = new Intent();
        intent.setAction("com.iflytek.autofly.handMessage");
        intent.putExtra("SOURCE_APP", APP_NAME);
        intent.putExtra("value", GsonUtil.toJson(message));
        LogUtil.i(TAG, "sendBroadcast:"+message);
        mContext.sendBroadcast(intent);
    }



    @Override
    public void changeAirMode(String mode) {
        // Every SET command also sets speech direction "left"; the OPEN and CLOSE commands leave
        // it unset.
        final HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        hsaeMessage.getSemantic().setMode(mode);
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void changeAirflow(String direction) {
        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        hsaeMessage.getSemantic().setAirflowDirection(direction);
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void closeAir() {
        HsaeMessage hsaeMessage = createAirMessage("CLOSE");
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void closeAirClean() {
        HsaeMessage hsaeMessage = createAirCleanerMessage("CLOSE");
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void openAir() {
        HsaeMessage hsaeMessage = createAirMessage("OPEN");
        sendBroadcast(hsaeMessage);

    }

    @Override
    public void openAirClean() {
        HsaeMessage hsaeMessage = createAirCleanerMessage("OPEN");
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void setACTempDown(int num) {
        // Relative change: the temperature field gets a value built from '-' and num instead of an
        // absolute degree. setACTempUp builds the same form with '+'.
        String tempStr = CommonUtils.concatStringInt("-", num);
        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        hsaeMessage.getSemantic().setTemperature(tempStr);
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void setACTempUp(int num) {
        String tempStr = CommonUtils.concatStringInt("+", num);
        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        hsaeMessage.getSemantic().setTemperature(tempStr);
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void setTemperature(int temperature) {
        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        // Absolute value as text, so 24 becomes "24".
        hsaeMessage.getSemantic().setTemperature(temperature + "");
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void setWindSpeedDown() {
        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        // The fan speed steps by a fixed -2 here and +2 in setWindSpeedUp; neither takes a
        // parameter.
        hsaeMessage.getSemantic().setFanSpeed("-2");
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void setWindSpeedUp() {
        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        hsaeMessage.getSemantic().setFanSpeed("+2");
        sendBroadcast(hsaeMessage);
    }

    @Override
    public void speedChange(int level) {

        String speedValue;
        // default shares the speed_auto branch, so any level outside 0–5, such as 7, is sent as
        // the automatic label. Level 0 maps to MIN and 4 to MAX.
        switch (level){
            case SpeedLevel.speed_auto:
            default:
                speedValue = "自动风";
                break;
            case SpeedLevel.speed_high:
                speedValue = "大风";
                break;
            case SpeedLevel.speed_max:
                speedValue = "MAX";
                break;
            case SpeedLevel.speed_min:
                speedValue = "MIN";
                break;
            case SpeedLevel.speed_weak:
                speedValue = "低风";
                break;
            case SpeedLevel.speed_middle:
                speedValue = "中风";
                break;
        }

        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        hsaeMessage.getSemantic().setFanSpeed(speedValue);
        sendBroadcast(hsaeMessage);
    }
}
