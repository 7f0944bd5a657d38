/*
 * One settings target per manufacturer and SDK range, with package, activity and extras.
 */
package com.lorvitec.nicefluzo.domain.special

data class SettingsIntent(
    val id: String,
    val manufacturer: String,
    val minSdk: Int,
    val maxSdk: Int,
    val packageName: String,
    val activity: String,
    val extras: List<String>,
)
