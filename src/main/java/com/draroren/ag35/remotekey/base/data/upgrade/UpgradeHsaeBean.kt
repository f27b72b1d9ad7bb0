/*
 * Wraps an upgrade response: a code and msg, plus datas, which may be null.
 */
package com.draroren.ag35.remotekey.base.data.upgrade

import androidx.annotation.Keep
import org.jetbrains.annotations.NotNull

@Keep
data class UpgradeHsaeBean (
     @NotNull
     val code : String,
     val datas: Datas?,
     @NotNull
     val msg : String
)
