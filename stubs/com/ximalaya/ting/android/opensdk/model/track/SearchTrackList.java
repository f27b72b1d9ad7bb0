// Stand-in for the Ximalaya open SDK's track page.
package com.ximalaya.ting.android.opensdk.model.track;

public class SearchTrackList extends CommonTrackList {
}
