/*
 * Declares vehicle binding and vehicle detail entry points. The detail call takes the vehicle as
 * an untyped Object.
 */
package com.draroren.ag35.remotekey.router.interfaces;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public interface RouterVehicle {

    void vehicleBind(Context context);

    void vehicleDetail(Context context, Object vehicleObj);
}
