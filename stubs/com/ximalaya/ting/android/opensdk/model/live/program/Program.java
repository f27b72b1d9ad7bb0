// Stand-in for the Ximalaya open SDK's radio programme.
package com.ximalaya.ting.android.opensdk.model.live.program;

public class Program {

    private String programName;
    private String rate64AacUrl;

    public String getProgramName() {
        return programName;
    }

    public String getRate64AacUrl() {
        return rate64AacUrl;
    }
}
