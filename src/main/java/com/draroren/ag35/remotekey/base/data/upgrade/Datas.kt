/*
 * Holds one upgrade package's details; UpgradeHsaeBean nests it as its nullable datas field.
 */
package com.draroren.ag35.remotekey.base.data.upgrade

import androidx.annotation.Keep
import org.jetbrains.annotations.NotNull

@Keep
data class Datas(@NotNull val build:Int,
                 @NotNull val changelog: String,
                 @NotNull val id:String,
                 @NotNull val procjetName:String,
                 @NotNull val size:Long,
                 @NotNull val versionShort:String,
                 @NotNull val versionUrl:String)
