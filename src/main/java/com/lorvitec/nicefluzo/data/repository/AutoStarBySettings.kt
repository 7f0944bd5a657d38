/*
 * Pairs an Android Intent with a SettingsIntent value; it is not a BatteryOptimizationType
 * subtype.
 */
package com.lorvitec.nicefluzo.data.repository

import android.content.Intent

import com.lorvitec.nicefluzo.domain.special.SettingsIntent

class AutoStarBySettings(
    val intent: Intent,
    val dataIntent: SettingsIntent
)
