package com.draroren.ag35.remotekey.base.data.bean

import androidx.annotation.Keep

@Keep
data class LabelUserInfo(
        val identitySuccess: Boolean
)
