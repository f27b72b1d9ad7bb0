// Stand-in for the DUI speech SDK's native-engine base of its codecs (not served): it holds the engine handle and refuses calls while there is none.
package com.quavador.kernel;

import com.quavador.common.AiLog;

public abstract class Abs {
    /** Zero while no native engine exists. */
    public long mEngineId;

    public boolean checkCore(String tag) {
        if (mEngineId == 0L) {
            AiLog.error(tag, "core is null");
            return false;
        }
        return true;
    }
}
