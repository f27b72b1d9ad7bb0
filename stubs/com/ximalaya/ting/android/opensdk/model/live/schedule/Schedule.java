// Stand-in for the Ximalaya open SDK's radio programme slot.
package com.ximalaya.ting.android.opensdk.model.live.schedule;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.live.program.Program;

public class Schedule extends PlayableModel {

    private String startTime;
    private String endTime;
    private String listenBackUrl;
    private int radioPlayCount;
    private Program relatedProgram;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getListenBackUrl() {
        return listenBackUrl;
    }

    public int getRadioPlayCount() {
        return radioPlayCount;
    }

    public Program getRelatedProgram() {
        return relatedProgram;
    }
}
