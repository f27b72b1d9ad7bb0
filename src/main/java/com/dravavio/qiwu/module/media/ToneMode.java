/*
 * Source-retained int constants 0 to 3 for audio quality levels, from fluent through normal and
 * high to lossless, taken by changeTone.
 */
package com.dravavio.qiwu.module.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ToneMode {
    /**
     * 流畅
     */
    int TONE_FLUENCY    =  0;
    /**
     * 标准
     */
    int TONE_NORMAL     =  1;
    /**
     * 超高
     */
    int TONE_HIGH       =  2;
    /**
     * 极致（无损）
     */
    int TONE_LOSSLESS   =  3;
}
