package com.selrotro.lib.smart.assistant.music.manager.bean

import androidx.annotation.Keep
import selbevia.obfuscator.StringDecoder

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
)
