package com.quavador.dui.dds.update;

/** Stand-in for the DUI speech SDK's resource-update listener: what the engine's updater reports. */
public interface DDSUpdateListener {
    void onUpdateFound(String version);

    void onUpgrade(String message);

    void onUpdateFinish();

    void onError(int category, String message);

    void onDownloadProgress(float progress);
}
