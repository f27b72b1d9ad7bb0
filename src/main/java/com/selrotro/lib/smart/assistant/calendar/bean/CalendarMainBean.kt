/*
 * Mutable row model for the calendar main list; every field is a non-null String.
 */
package com.selrotro.lib.smart.assistant.calendar.bean

import androidx.annotation.Keep

@Keep
//日历主页面列表实体类
data class CalendarMainBean(
    var id: String,
    var dateTime: String,
    var title: String,
)
