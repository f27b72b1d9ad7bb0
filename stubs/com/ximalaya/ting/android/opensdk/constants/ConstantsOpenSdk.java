// Stand-in for the Ximalaya open SDK's constants.
package com.ximalaya.ting.android.opensdk.constants;

public class ConstantsOpenSdk {

    public static boolean isDebug;
}
