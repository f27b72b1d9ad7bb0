// Stand-in for the Ximalaya open SDK's device info provider.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;

public class DeviceInfoProviderDefault {

    protected final Context context;

    public DeviceInfoProviderDefault(Context context) {
        this.context = context;
    }

    public String oaid() {
        return null;
    }
}
