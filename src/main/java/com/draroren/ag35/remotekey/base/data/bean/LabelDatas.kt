/*
 * Groups a user's counters and flags with nested grade, member and user records; gradeInfo,
 * memberInfo and vehicleList may be null, while userInfo is always present.
 */
package com.draroren.ag35.remotekey.base.data.bean

import androidx.annotation.Keep

@Keep
data class LabelDatas(
        val bankCardNum: Int,
        val collectNum: Int,
        val couponNum: Int,
        val gradeInfo: LabelGradeInfo?,
        val integral: Int,
        val isSigned: Boolean,
        val memberInfo : LabelMemberInfo?,
        val userInfo: LabelUserInfo,
        val vehicleIsBind: Boolean,
        val vehicleList: List<LabelVehicle>?
)
