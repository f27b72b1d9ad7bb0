/*
 * Carries one song's playback status: status and buffer codes, progress, source, times, duration
 * and message, all defaulted but songId; the secondary constructor turns a bit mask into those
 * defaults.
 */
package com.selrotro.lib.smart.assistant.music.manager.bean

import androidx.annotation.Keep
import selbevia.obfuscator.StringDecoder

/**
 * Bit 128 is never read, so songId is always kept; a clear bit with a null String argument fails
 * at !!. Mask 5 resets playstatus to 0x0011 and Progress to 0.
 */
@Keep
data class PlayStatusBean(
    var playstatus: Int = 0x0011,
    var BufferAndFMErrorStatus: Int = 0x00000006,
    var Progress: Int = 0,
    var source: String = StringDecoder.decode(byteArrayOf(), ""),
    var restTime: String = StringDecoder.decode(byteArrayOf(), ""),
    var currentPlayTime: String = StringDecoder.decode(byteArrayOf(), ""),
    var duration: Int = -1,
    var songId: String,
    var msg: String = ""
) {
    // the form Java callers use: each set bit of the mask keeps its field at the default
    constructor(
        playstatus: Int, BufferAndFMErrorStatus: Int, Progress: Int, source: String?, restTime: String?,
        currentPlayTime: String?, duration: Int, songId: String, msg: String?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) 0x0011 else playstatus,
        if (mask and 2 != 0) 0x00000006 else BufferAndFMErrorStatus,
        if (mask and 4 != 0) 0 else Progress,
        if (mask and 8 != 0) StringDecoder.decode(byteArrayOf(), "") else source!!,
        if (mask and 16 != 0) StringDecoder.decode(byteArrayOf(), "") else restTime!!,
        if (mask and 32 != 0) StringDecoder.decode(byteArrayOf(), "") else currentPlayTime!!,
        if (mask and 64 != 0) -1 else duration,
        songId,
        if (mask and 256 != 0) "" else msg!!
    )
}
