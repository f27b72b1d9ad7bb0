/*
 * Contract for an app-level router to launch, show a Fragment and release.
 */
package com.selrotro.lib.smart.assistant.api.router.app;

import androidx.fragment.app.Fragment;

public interface RouterApp {
    void launch();
    void navigateToFragment(Fragment fragment);
    void release();
}
