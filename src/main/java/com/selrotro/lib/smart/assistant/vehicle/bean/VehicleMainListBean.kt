/*
 * Carries one vehicle record with its owner and app ids, plate, VIN, brand, series, model and type
 * names and ids, date strings, and default-vehicle and free-notice flags.
 */
package com.selrotro.lib.smart.assistant.vehicle.bean

import androidx.annotation.Keep

/**
 * Keeps the class and its property names intact under code shrinking, so anything matching fields
 * by name still finds them.
 */
@Keep
data class VehicleMainListBean(
    val id: String,
    val userId: String,
    val appId: String,
    val plateNo: String,
    val vin: String,
    val brandId: String,
    val brandName: String,
    val modelId: String,
    val modelName: String,
    val carSeriesId: String,
    val carSeriesName: String,
    val carTypeId: String,
    val carTypeName: String,
    val engineNo: String,
    val registerDate: String,
    val freeNotice: Boolean,
    val vehicleTypeId: String,
    val vehicleTypeName: String,
    val defaultVehicle: Boolean,
    val vehicleInsuranceEndDate: String,
    val violationRecord: String,)
