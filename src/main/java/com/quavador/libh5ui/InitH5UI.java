/*
 * Sets up the H5 UI module by creating an H5Helper whenever this initializer is constructed.
 */
package com.quavador.libh5ui;

import com.quavador.libbase.BaseInit;

public class InitH5UI extends BaseInit {
    private H5Helper h5Helper = new H5Helper();
}
