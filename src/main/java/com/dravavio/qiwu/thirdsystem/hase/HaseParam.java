/*
 * Holds a key name and an app name read once from Global when the interface initializes.
 */
package com.dravavio.qiwu.thirdsystem.hase;

import com.dravavio.comm.Global;

public interface HaseParam {

    String SOURCE_APP = "SOURCE_APP";
    String APP_NAME = Global.getAppName();

}
