/*
 * Thread factory that gives every thread the same name, "t-" plus the prefix, and makes it a
 * daemon at normal priority 5, so these threads never keep the JVM alive.
 */
package app.context;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public NamedThreadFactory2(String prefix) {
        super();
        this.threadName = "t-".concat(prefix);
        this.priority = 5;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        thread.setDaemon(true);
        thread.setPriority(this.priority);
        return thread;
    }

    public String threadName;
    public int priority;
}
