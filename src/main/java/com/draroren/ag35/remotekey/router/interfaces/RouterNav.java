/*
 * Declares navigation hooks: enabling car navigation at a latitude and longitude plus two more
 * doubles, disabling it, checking whether a route can be calculated, and reporting navigation
 * state.
 */
package com.draroren.ag35.remotekey.router.interfaces;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public interface RouterNav {

    void enableCarNav(double latitude, double longitude, double horizontal, double vertical);

    void disableCarNav();

    boolean canCalculateRoute();

    void notifyNavState(boolean isNavigating);

    void openNavSettings(Context context);
}
