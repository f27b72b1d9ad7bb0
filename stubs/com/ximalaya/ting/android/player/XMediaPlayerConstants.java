// Stand-in for the Ximalaya player's constants.
package com.ximalaya.ting.android.player;

public class XMediaPlayerConstants {

    public static boolean isDebug;
}
