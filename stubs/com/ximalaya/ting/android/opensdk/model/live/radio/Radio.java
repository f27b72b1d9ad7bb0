// Stand-in for the Ximalaya open SDK's radio station.
package com.ximalaya.ting.android.opensdk.model.live.radio;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;

public class Radio extends PlayableModel {

    private String radioName;
    private String radioDescription;
    private String coverUrlLarge;
    private int programCount;
    private int radioPlayCount;
    private String rate64AacUrl;

    public String getRadioName() {
        return radioName;
    }

    public String getRadioDescription() {
        return radioDescription;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    public int getProgramCount() {
        return programCount;
    }

    public int getRadioPlayCount() {
        return radioPlayCount;
    }

    public String getRate64AacUrl() {
        return rate64AacUrl;
    }
}
