/*
 * Pairs a String status code and message with one non-null Datas record.
 */
package com.selrotro.lib.smart.assistant.user.login.tsp

import androidx.annotation.Keep

@Keep
data class LoginBean(
    val code: String,
    val datas: Datas,
    val msg: String
)
