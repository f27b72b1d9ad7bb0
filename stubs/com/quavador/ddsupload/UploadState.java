// Stand-in for the DUI speech SDK's upload module helper (not served): the module is not rebuilt, so it holds nothing.
package com.quavador.ddsupload;

public class UploadState {
}
