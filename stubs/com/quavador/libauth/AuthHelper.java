// Stand-in for the DUI speech SDK's authorization module helper (not served): the module is not rebuilt, so it holds nothing.
package com.quavador.libauth;

public class AuthHelper {
}
