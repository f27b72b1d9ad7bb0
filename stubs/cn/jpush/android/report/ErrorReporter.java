// Stand-in for the JPush SDK's error reporter (its server, not reachable here): reports nothing.
package cn.jpush.android.report;

import android.content.Context;

public class ErrorReporter {

    public static void report(Context context, String what, String messageId) {
    }
}
