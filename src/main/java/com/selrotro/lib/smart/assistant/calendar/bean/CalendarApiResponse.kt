/*
 * Generic response envelope: a nullable payload of any type, plus code and message.
 */
package com.selrotro.lib.smart.assistant.calendar.bean

import androidx.annotation.Keep

@Keep
data class CalendarApiResponse<T>(
    var datas: T?,
    var code: String,
    var msg: String,
)
