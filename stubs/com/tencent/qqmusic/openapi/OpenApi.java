// Stand-in for the remote music app's open-API SDK (not served).
package com.tencent.qqmusic.openapi;

/** Stand-in for the remote music app's open-API SDK (not served): the player service's interface, as bound. */
public interface OpenApi {
}
