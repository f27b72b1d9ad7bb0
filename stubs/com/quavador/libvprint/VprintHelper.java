// Stand-in for the DUI speech SDK's voice-print module helper (not served): the module is not rebuilt, so it holds nothing.
package com.quavador.libvprint;

public class VprintHelper {
}
