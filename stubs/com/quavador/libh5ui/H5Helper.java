// Stand-in for the DUI speech SDK's H5 page module helper (not served): the module is not rebuilt, so it holds nothing.
package com.quavador.libh5ui;

public class H5Helper {
}
