/*
 * Declares a single callback, notifyConnected, with no arguments and no result.
 */
package com.draroren.ag35.remotekey.router.interfaces;

import androidx.annotation.Keep;

@Keep
public interface RouterPhone {

    void notifyConnected();
}
