/*
 * Builds a log line that names the calling code, taken from the current thread's stack trace.
 * Three parts are collected first: the caller's short class name, its method name, and a location
 * holding the full class name and line number. When type is 1, the message and the last two parts
 * are printed to standard output.
 */
package app.ota.util;


import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public abstract class Logger2 {
    public static void log(int type, String message) {
        String[] parts = {"", "", ""};
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Caller details are taken from stack frame 4
        if (stackTrace.length < 5) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
        } else {
            // Keeps only the text after the last occurrence of the decoded separator; when it does
            // not occur, lastIndexOf gives -1 and the whole class name is kept.
            parts[0] = stackTrace[4].getClassName().substring(stackTrace[4].getClassName().lastIndexOf(StringDecoder.decode(new byte[]{}, "")) + 1);
            parts[1] = CommonUtils.appendDecodedAndBuild(new byte[]{73, 74}, "", new StringBuilder().append(stackTrace[4].getMethodName()));
            parts[2] = CommonUtils.appendDecodedAndBuild(new byte[]{24}, "", new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")).append(stackTrace[4].getClassName()).append(StringDecoder.decode(new byte[]{}, "")).append(stackTrace[4].getLineNumber()));
        }
        if (type != 1) {
            if (type == 2) {
                String tag = parts[0];
                StringDecoder.decode(new byte[]{}, "");
                String method = parts[1];
                String location = parts[2];
            } else if (type == 3) {
                String tag = parts[0];
                StringDecoder.decode(new byte[]{}, "");
                String method = parts[1];
                String location = parts[2];
            } else if (type == 4) {
                String tag = parts[0];
                StringDecoder.decode(new byte[]{}, "");
                String method = parts[1];
                String location = parts[2];
            } else if (type == 5) {
                String tag = parts[0];
                StringDecoder.decode(new byte[]{}, "");
                String method = parts[1];
                String location = parts[2];
            }
        } else {
            System.out.println(CommonUtils.newBuilderWith(message).append(StringDecoder.decode(new byte[]{}, "")).append(parts[1]).append(parts[2]).toString());
        }
    }
}
