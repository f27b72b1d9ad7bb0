/*
 * Declares one carService entry point, which takes a context and an error code.
 */
package com.draroren.ag35.remotekey.router.interfaces;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public interface RouterLegacy {

    void carService(Context context, int errorCode);
}
