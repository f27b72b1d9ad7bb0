/*
 * Sets up the Dms module by creating a DmsHelper whenever this initializer is constructed.
 */
package com.quavador.libdms;

import com.quavador.libbase.BaseInit;

/**
 * Dms模块初始化
 */
public class InitDms extends BaseInit {
    private DmsHelper dmsHelper = new DmsHelper();
}
