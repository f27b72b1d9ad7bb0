/*
 * Writes a log message with the caller's method name and location, taken from the current thread's
 * stack trace. Only priority 1 reaches a print call, which writes to standard output. Priorities 2
 * to 5 and all other values print nothing here.
 */
package app.music.util;


import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public abstract class Logger2 {

    public static void log(int priority, String message) {
        String className = "";
        String methodName = "";
        String lineNumber = "";

        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
        // With fewer than five frames there is no index 4, so all three fields stay empty strings
        // and the message is printed without location.
        if (traceElements.length < 5) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
        } else {
            // frame 4 is taken as the call site
            className = traceElements[4].getClassName().substring(traceElements[4].getClassName().lastIndexOf(StringDecoder.decode(new byte[]{}, "")) + 1);
            methodName = CommonUtils.decodeAppend(new byte[]{17, 27}, "", new StringBuilder().append(traceElements[4].getMethodName()));
            lineNumber = CommonUtils.decodeAppend(new byte[]{30}, "", new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(traceElements[4].getClassName())
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(traceElements[4].getLineNumber()));
        }

        // only priority 1 is printed, to stdout
        switch (priority) {
            case 1:
                // The printed line is the message, a separator, the method name and the location
                // text, in that order.
                System.out.println(CommonUtils.newBuilder(message)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(methodName).append(lineNumber).toString());
                break;
            case 2:
                StringDecoder.decode(new byte[]{}, "");
                break;
            case 3:
                StringDecoder.decode(new byte[]{}, "");
                break;
            case 4:
                StringDecoder.decode(new byte[]{}, "");
                break;
            case 5:
                StringDecoder.decode(new byte[]{}, "");
                break;
            default:
                break;
        }
    }
}
