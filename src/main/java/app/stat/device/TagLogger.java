/*
 * Tagged logger whose debug, warn, info and error methods do nothing unless enabled is true. Each
 * enabled call builds its message with a prefix naming the caller's thread and source location,
 * which it finds by walking the current stack trace.
 */
package app.stat.device;

import app.event.store.Config2;

public final class TagLogger {
    public String tag = "default";

    /**
     * Checked by the four public log methods; the print methods skip the check and always build
     * the message.
     */
    public boolean enabled = true;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public final void debug(Object xx) {
        if (this.enabled) {
            this.printDebug(xx);
        }
    }

    public final void warn(Object xx) {
        if (this.enabled) {
            this.printWarn(xx);
        }
    }

    public final void info(Object xx) {
        if (this.enabled) {
            String s = this.callerLocation();
            String x = null;
            if (s == null) {
                x = xx.toString();
            } else {
                x = s + " - " + xx;
            }

            TagLogger output = Config2.logger;
        }
    }

    public final void error(Object xx) {
        if (this.enabled) {
            this.printError(xx);
        }
    }

    /**
     * Skips native frames, java.lang.Thread frames such as getStackTrace itself, and this class's
     * own frames, so the first frame left is the code that called the logger. The result looks
     * like "[main(1): Foo.java:42]"; it is null when every frame is skipped.
     */
    public final String callerLocation() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace == null) {
            return null;
        }

        for (StackTraceElement stackTraceElement : stackTrace) {
            if (stackTraceElement.isNativeMethod()) continue;
            if (stackTraceElement.getClassName().equals(Thread.class.getName())) continue;
            if (stackTraceElement.getClassName().equals(TagLogger.class.getName())) continue;
            return "[" + Thread.currentThread().getName() + "(" + Thread.currentThread().getId() +
                    "): " + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + "]";
        }

        return null;
    }

    public final void printDebug(Object xx) {
        String s = this.callerLocation();
        String x = null;
        // Without a location the message stands alone; otherwise it reads "location - message".
        if (s == null) {
            x = xx.toString();
        } else {
            x = s + " - " + xx;
        }

        TagLogger output = Config2.logger;
    }


    public final void printWarn(Object xx) {
        String s = this.callerLocation();
        String x = null;
        if (s == null) {
            x = xx.toString();
        } else {
            x = s + " - " + xx;
        }

        TagLogger output = Config2.logger;
    }

    public final void printError(Object xx) {
        String s = this.callerLocation();
        String x = null;
        if (s == null) {
            x = xx.toString();
        } else {
            x = s + " - " + xx;
        }

        TagLogger output = Config2.logger;
    }
}
