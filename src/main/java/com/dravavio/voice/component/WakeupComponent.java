/*
 * Marker type that adds nothing to IWakeup; wake-word engines implement it.
 */
package com.dravavio.voice.component;

import com.dravavio.qiwu.module.wakeup.IWakeup;

public interface WakeupComponent extends IWakeup {
}
