/*
 * Contract for a library module to initialize, start with a Context and stop.
 */
package com.selrotro.lib.smart.assistant.api.router.libapp;

import android.content.Context;

public interface RouterLibApp {

    void initialize();

    void start(Context context);

    void stop();
}
