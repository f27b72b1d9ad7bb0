// Stand-in for the Ximalaya open SDK's track page.
package com.ximalaya.ting.android.opensdk.model.track;

import java.util.ArrayList;
import java.util.List;

public class CommonTrackList {

    private List<Track> tracks = new ArrayList<>();

    public List<Track> getTracks() {
        return tracks;
    }
}
