// Stand-in for the JPush SDK's report helper (its server, not reachable here): reports nothing.
package cn.jpush.android.helper;

import android.content.Context;

public class ReportHelper {

    public static void report(String messageId, int code, Context context) {
    }
}
