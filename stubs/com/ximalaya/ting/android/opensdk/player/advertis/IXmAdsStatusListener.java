// Stand-in for the Ximalaya open SDK's ad status listener.
package com.ximalaya.ting.android.opensdk.player.advertis;

public interface IXmAdsStatusListener {
}
