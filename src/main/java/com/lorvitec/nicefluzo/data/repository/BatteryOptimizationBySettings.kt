/*
 * Another BatteryOptimizationType case, holding the same Intent and SettingsIntent pair as
 * BatteryOptimizationByPermission.
 */
package com.lorvitec.nicefluzo.data.repository

import android.content.Intent

import com.lorvitec.nicefluzo.domain.special.SettingsIntent

class BatteryOptimizationBySettings(
    val intent: Intent,
    val dataIntent: SettingsIntent
) : BatteryOptimizationType()
