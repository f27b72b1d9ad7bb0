/*
 * Keeps supported product names and service UUID strings as parallel arrays, so a name's UUID is
 * the entry at the same index.
 */
package com.selrotro.lib.smart.assistant.veltebex.network.connection;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public class BleTSPInfor {

    public HashMap<String, ?> bleTspMap;

    public String[] uuids;

    public String[] supportDeviceNames;

    public String[] getDeiviceServiceUUIds() {
        return uuids;
    }


    public String getServiceUUidByProdId(String prodId) {
        // Checks every name without stopping early, so with duplicate names the last match wins;
        // no match gives an empty string, and a null name entry throws.
        int iPos = -1;
        for (int i = 0; i < supportDeviceNames.length; i++) {
            if (supportDeviceNames[i].equals(prodId)) {
                iPos = i;
            }

        }
        if (iPos >= 0) {
            return uuids[iPos];
        }
        return "";


    }

    public String[] getSupportDeviceNames() {
        return supportDeviceNames;
    }

    public void setSupportDeviceNames(String[] names) {
        this.supportDeviceNames = names;
    }

    public void setUUidAraay(String[] uuidss) {
        uuids = uuidss;
    }
}
