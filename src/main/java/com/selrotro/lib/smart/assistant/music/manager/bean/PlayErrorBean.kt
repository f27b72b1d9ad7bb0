/*
 * Holds a play error's code, song id and message, with defaults.
 */
package com.selrotro.lib.smart.assistant.music.manager.bean

import androidx.annotation.Keep

@Keep
data class PlayErrorBean(
    var error: Int = 1,
    var songId: String,
    var msg: String = ""
)
