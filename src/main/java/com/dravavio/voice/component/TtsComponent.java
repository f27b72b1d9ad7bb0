/*
 * Marker type that adds nothing to ITTS; synthesis engines implement it.
 */
package com.dravavio.voice.component;

import com.dravavio.qiwu.module.tts.ITTS;

public interface TtsComponent extends ITTS {
}
