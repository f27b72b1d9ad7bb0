/*
 * Describes one grade by code, id, level, name and icon, with its current and next grade integral
 * values.
 */
package com.draroren.ag35.remotekey.base.data.bean

import androidx.annotation.Keep

@Keep
data class LabelGradeInfo(
        val currentGradeIntegral: Int,
        val gradeCode: String,
        val gradeDiff: String,
        val gradeIcon: String,
        val gradeId: String,
        val gradeLevel: Int,
        val gradeName: String,
        val nextGradeIntegral: Int
)
