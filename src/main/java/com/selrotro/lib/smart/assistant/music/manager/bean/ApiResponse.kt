package com.selrotro.lib.smart.assistant.music.manager.bean

import androidx.annotation.Keep

/**
 *接口返回统一结果
 */
@Keep
data class ApiResponse<T>(
    var datas: T,
    var code :String,
    var msg: String,
    var ifHaveMore: Int = 1
) {
    // the form Java callers use: the mask's bit 8 keeps ifHaveMore at its default
    constructor(datas: T, code: String, msg: String, ifHaveMore: Int, mask: Int, marker: Any?) :
        this(datas, code, msg, if (mask and 8 != 0) 1 else ifHaveMore)
}
