package com.draroren.ag35.remotekey.base.data.bean

import androidx.annotation.Keep

@Keep
data class LabelMemberInfo(
        val vip: LabelVip?,
        val vip_plus: LabelVipPlus?
)
