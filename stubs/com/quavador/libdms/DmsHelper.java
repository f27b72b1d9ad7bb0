// Stand-in for the DUI speech SDK's dialogue-management module helper (not served): the module is not rebuilt, so it holds nothing.
package com.quavador.libdms;

public class DmsHelper {
}
