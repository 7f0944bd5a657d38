/*
 * Converts a battery-optimization entry into the domain SettingsIntent, keeping its extras.
 */
package com.lorvitec.nicefluzo.data.datasource.special

import com.lorvitec.nicefluzo.domain.special.SettingsIntent

/**
 * Null bounds become 0 and Int.MAX_VALUE, and null extras become an empty list.
 */
internal fun IntentBatteryOptimizations.toEntity(): SettingsIntent {
    return SettingsIntent(
            id = id,
            manufacturer = manufacturer,
            minSdk = minSdk ?: 0,
            maxSdk = maxSdk ?: Int.MAX_VALUE,
            packageName = packageName,
            activity = activity,
            extras = extras ?: emptyList()
    )
}
