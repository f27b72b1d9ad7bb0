// Stand-in for the remote music app's open-API SDK (not served).
package com.tencent.qqmusic.openapi;

import android.os.Bundle;

/** Stand-in for the remote music app's open-API SDK (not served): the callback that receives an action's answer. */
public abstract class OpenApiCallback {
    public abstract void onReturn(Bundle resultData);
}
