/*
 * Extends BaseInit and gives each instance its own UploadState.
 */
package com.quavador.ddsupload;

import com.quavador.libbase.BaseInit;

public class InitUpload extends BaseInit {
    private UploadState state = new UploadState();
}
