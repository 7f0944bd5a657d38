/*
 * Picks auto-start and battery-optimization settings actions, lists every candidate for a
 * manufacturer, and records failed ids in separate auto-start and battery lists.
 */
package com.lorvitec.nicefluzo.domain.repository

import com.lorvitec.nicefluzo.data.repository.AutoStarBySettings
import com.lorvitec.nicefluzo.data.repository.BatteryOptimizationBySettings
import com.lorvitec.nicefluzo.data.repository.BatteryOptimizationType

interface SpecialSettingsController {
    /**
     * A null return means no auto-start action was picked.
     */
    fun getAutoStartAction():AutoStarBySettings?
    fun getAutoStartActionAll(manufacturer:String): List<AutoStarBySettings>
    /**
     * A null return means no battery-optimization type was picked.
     */
    fun getBatteryOptimizationAction():BatteryOptimizationType?
    fun getBatteryOptimizationActionAll(manufacturer: String): List<BatteryOptimizationBySettings>

    fun updateAutoStartSettings()
    fun addToAutoStartFailList(id: String)
    fun addToBatteryFailList(id: String)
    fun hasAutoStartAction():Boolean
    fun isIgnoringBatteryOptimizations():Boolean
    fun isTimeoutAutoStartSettings(): Boolean

}
