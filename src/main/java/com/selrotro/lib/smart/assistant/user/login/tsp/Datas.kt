/*
 * Holds one login's account profile plus two token sets, each with a refresh token and a Long
 * expiry; every field is non-null and has no default.
 */
package com.selrotro.lib.smart.assistant.user.login.tsp

import androidx.annotation.Keep

@Keep
data class Datas(
    val appCode: String,
    val appId: String,
    val appName: String,
    val deviceId: String,
    val expireTime: Long,
    val gender: String,
    val headImageUrl: String,
    val nickName: String,
    val phone: String,
    val refreshToken: String,
    val serviceExpireTime: Long,
    val serviceRefreshToken: String,
    val serviceToken: String,
    val token: String,
    val type: String,
    val userId: String,
)
