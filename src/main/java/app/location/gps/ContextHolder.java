/*
 * Lazily creates one shared holder and stores the context statically; through getInstance only the
 * first caller's context is kept, and later arguments are ignored.
 */
package app.location.gps;

import android.content.Context;

public class ContextHolder {
    public static ContextHolder instance;

    public static Context appContext;

    /**
     * Calling the constructor directly replaces appContext even after the singleton exists.
     */
    public ContextHolder(Context context){
        appContext = context;
    }

    public static ContextHolder getInstance(Context context){
        if (instance == null) {
            synchronized (ContextHolder.class) {
                if (instance == null) {
                    instance = new ContextHolder(context);
                }
            }
        }
        return instance;
    }
}
