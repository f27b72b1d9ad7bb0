/*
 * Holds a single volatile static slot whose writes become visible across threads.
 */
package app.executor2;

public final class ExecutorHolder {
    public static volatile ExecutorHolder instance;
}
