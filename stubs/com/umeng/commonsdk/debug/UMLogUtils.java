// Stand-in for the Umeng SDK's log helpers: a link is shown as it is.
package com.umeng.commonsdk.debug;

public class UMLogUtils {

    public static String makeUrl(String url) {
        return url;
    }
}
