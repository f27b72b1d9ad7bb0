// Stand-in for the DUI speech SDK's module start-up base (not served): its modules are not rebuilt, so it starts nothing.
package com.quavador.libbase;

public class BaseInit {
}
