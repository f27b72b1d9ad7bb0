/*
 * Keeps a single static timestamp, shared across the whole process.
 */
package app.album.appbar;

public abstract class TimeHolder {
    public static long lastTime;
}
