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
)
