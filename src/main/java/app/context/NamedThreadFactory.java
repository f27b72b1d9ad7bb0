package app.context;

import java.util.concurrent.ThreadFactory;

/**
 * Creates threads that all share the name "t-" plus the given name and run at the given priority.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public String name;
    public int priority = 5;

    public NamedThreadFactory(String name, int priority) {
        this.name = "t-" + name;
        this.priority = priority;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, this.name);
        if (t.isDaemon()) {
            t.setDaemon(true);
        }
        // The priority must lie between 1 and 10, or setPriority throws IllegalArgumentException.
        if (t.getPriority() != this.priority) {
            t.setPriority(this.priority);
        }
        return t;
    }
}
