/*
 * Reports how a call ended: function name, message, and a status code from the companion
 * constants.
 */
package com.selrotro.lib.smart.assistant.music.manager.bean

import androidx.annotation.Keep

/**
 * 方法执行的状态，错误信息，错误码
 */
@Keep
data class ErrorDataBean(val funName: String, val msg: String, val code: Int) {
    companion object {
        const val success: Int = 1
        const val error: Int = -1
        const val nodata: Int = -2
    }
}
