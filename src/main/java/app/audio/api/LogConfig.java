package app.audio.api;

import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;

/** The player's listener of the Ximalaya ads; the app takes no action on them. */
public final class LogConfig implements IXmAdsStatusListener {
}
