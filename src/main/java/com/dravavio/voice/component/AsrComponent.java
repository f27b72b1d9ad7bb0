/*
 * Marker type that adds nothing to IAsr; recognition engines implement it.
 */
package com.dravavio.voice.component;

import com.dravavio.qiwu.module.asr.IAsr;

public interface AsrComponent extends IAsr {
}
