/*
 * Sets up the voiceprint module by creating a VprintHelper whenever this initializer is
 * constructed.
 */
package com.quavador.libvprint;

import com.quavador.libbase.BaseInit;

/**
 * 声纹模块初始化
 */
public class Init extends BaseInit {
    private VprintHelper vprintHelper = new VprintHelper();

}
