/*
 * Turns battery and auto-start settings descriptors for the device's manufacturer and SDK into
 * launchable Intents, and wraps each Intent with its descriptor in a result type. A battery
 * descriptor whose packageName holds the ignore-battery-optimizations action becomes a permission
 * request for this app instead of an explicit component. Descriptors that fail can be reported
 * back to their data source by id. Auto-start timeout checks delegate to TimeoutDataSource.
 */
package com.lorvitec.nicefluzo.data.repository

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.PowerManager

import com.lorvitec.nicefluzo.data.datasource.special.AutoStartSettings
import com.lorvitec.nicefluzo.data.datasource.special.BatterySettingsDataSource
import com.lorvitec.nicefluzo.data.datasource.special.TimeoutDataSource
import com.lorvitec.nicefluzo.domain.repository.SpecialSettingsController
import com.lorvitec.nicefluzo.domain.special.DeviceInfo
import com.lorvitec.nicefluzo.domain.special.SettingsIntent

class SpecialSettingsControllerImpl(
        private val packageName: String,
        private val powerManager: PowerManager,
        private val appLabel: String,
        private val deviceInfo: DeviceInfo,
        private val batterySettingsDataSource: BatterySettingsDataSource,
        private val autoStartSettings: AutoStartSettings,
        private val timeoutDataSource: TimeoutDataSource,
) : SpecialSettingsController {

    override fun isIgnoringBatteryOptimizations(): Boolean {
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    /**
     * Builds the system request that asks to exempt this app, addressed by a "package:" URI built
     * from packageName.
     */
    private fun getIntentPermission(): Intent {
        return Intent().apply {
            action = android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            data = Uri.parse("package:" + packageName)
        }
    }

    /**
     * Targets the descriptor's package and activity explicitly. An extra named "package_name" or
     * "package_label" is filled with this app's own package name or label, and any other extra
     * name is skipped.
     */
    private fun getIntentSettings(data: SettingsIntent): Intent {
        val intent = Intent()
        intent.component = ComponentName(data.packageName, data.activity)
        if (!data.extras.isNullOrEmpty()) {
            data.extras.forEach {
                when {
                    it == "package_name" -> {
                        intent.putExtra("package_name", packageName)
                    }
                    it == "package_label" -> {
                        intent.putExtra("package_label", appLabel)
                    }
                }
            }

            // The task flags are set only when extras is non-empty, so a descriptor without extras
            // yields a bare explicit Intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        }
        return intent
    }

    override fun addToAutoStartFailList(id: String) {
        autoStartSettings.addToFailList(id)
    }

    override fun addToBatteryFailList(id: String) {
        batterySettingsDataSource.addToFailList(id)
    }

    /**
     * Takes only the manufacturer and not deviceInfo.sdk, returning one entry per alternative in
     * the data source's order.
     */
    override fun getBatteryOptimizationActionAll(manufacturer: String): List<BatteryOptimizationBySettings> {
        return batterySettingsDataSource.getAlternatives(manufacturer).map { intent ->
            getIntentSettings(intent).let {
                BatteryOptimizationBySettings(it, intent)
            }
        }
    }

    override fun getAutoStartActionAll(manufacturer: String): List<AutoStarBySettings> {
        return autoStartSettings.getAlternatives(manufacturer).map { intent ->
            getIntentSettings(intent).let {
                AutoStarBySettings(it, intent)
            }
        }
    }

    /**
     * Looks up the single descriptor for this device's manufacturer and SDK, and returns null when
     * none matches.
     */
    override fun getBatteryOptimizationAction(): BatteryOptimizationType? {
        val intentSettings = batterySettingsDataSource.getIntent(deviceInfo.getManufacturer(), deviceInfo.sdk)

        return when {
            intentSettings == null -> null
            // Here packageName doubles as a marker: when it equals the action string, the
            // permission Intent replaces a component Intent.
            intentSettings.packageName == android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> {
                BatteryOptimizationByPermission(getIntentPermission(), intentSettings)
            }
            else -> {
                BatteryOptimizationBySettings(getIntentSettings(intentSettings), intentSettings)
            }
        }
    }

    /**
     * Unlike getIntentSettings, this builds the Intent with no extras or flags.
     */
    override fun getAutoStartAction(): AutoStarBySettings? {
        return autoStartSettings.getIntent(deviceInfo.getManufacturer(), deviceInfo.sdk)?.let {
            val intent = Intent()
            intent.component = ComponentName(it.packageName, it.activity)
            AutoStarBySettings(intent, it)
        }
    }

    /**
     * Repeats the lookup from getAutoStartAction instead of reusing its result.
     */
    override fun hasAutoStartAction(): Boolean {
        return autoStartSettings.getIntent(deviceInfo.getManufacturer(), deviceInfo.sdk) != null
    }

    override fun isTimeoutAutoStartSettings(): Boolean = timeoutDataSource.isTimeout()

    override fun updateAutoStartSettings() {
        timeoutDataSource.updateTime()
    }
}
