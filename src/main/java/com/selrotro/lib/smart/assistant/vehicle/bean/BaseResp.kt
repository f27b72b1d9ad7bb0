/*
 * Generic response envelope pairing a status code and message with a typed payload, which toString
 * joins with decoded text pieces.
 */
package com.selrotro.lib.smart.assistant.vehicle.bean

import androidx.annotation.Keep
import selbevia.obfuscator.StringDecoder

@Keep
data class BaseResp<T>(
    var code: String = StringDecoder.decode(byteArrayOf(), ""),
    var msg: String = StringDecoder.decode(byteArrayOf(), ""),
    var datas: T
) {
    override fun toString(): String {
        // Kotlin string concatenation renders datas via its own toString, or as "null" when T is
        // nullable and unset.
        return StringDecoder.decode(
            byteArrayOf(), ""
        ) + code + StringDecoder.decode(
            byteArrayOf(), ""
        ) + msg + StringDecoder.decode(
            byteArrayOf(), ""
        ) + datas + ""
    }
}
