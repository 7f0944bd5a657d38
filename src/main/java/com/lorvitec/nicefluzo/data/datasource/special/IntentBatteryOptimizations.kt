/*
 * One raw battery optimization entry read from JSON; the SDK bounds and extras may be absent.
 */
package com.lorvitec.nicefluzo.data.datasource.special

data class IntentBatteryOptimizations(
    val id: String,
    val manufacturer: String,
    val minSdk: Int?,
    val maxSdk: Int?,
    val packageName: String,
    val activity: String,
    val extras: List<String>?
)
