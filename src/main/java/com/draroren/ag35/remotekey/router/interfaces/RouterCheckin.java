/*
 * Declares two check-in calls. Each reports back through a CheckinCallback, and @Keep stops code
 * shrinking from removing the interface.
 */
package com.draroren.ag35.remotekey.router.interfaces;

import service.remote.checkin.CheckinCallback;

import androidx.annotation.Keep;

@Keep
public interface RouterCheckin {

    void checkIn(CheckinCallback callback);

    void punchIn(CheckinCallback callback);
}
