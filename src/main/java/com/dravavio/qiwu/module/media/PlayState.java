/*
 * Source-only int constants for playback state: playing 0, paused 1, stopped -1.
 */
package com.dravavio.qiwu.module.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PlayState {
    int STATE_PLAY   =  0;
    int STATE_PAUSE  =  1;
    int STATE_STOP  =  -1;
}
