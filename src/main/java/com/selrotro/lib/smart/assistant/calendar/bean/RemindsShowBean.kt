/*
 * Read-only reminder display model; its id, title and reminder time are all Strings.
 */
package com.selrotro.lib.smart.assistant.calendar.bean

import androidx.annotation.Keep

@Keep
//提醒展示实体类
data class RemindsShowBean(
    val id: String,
    val title: String,
    val remindTime: String,
)
