/*
 * Converts an auto-start entry into the domain SettingsIntent.
 */
package com.lorvitec.nicefluzo.data.datasource.special

import com.lorvitec.nicefluzo.domain.special.SettingsIntent

/**
 * Null SDK bounds become 0 and Int.MAX_VALUE, so a missing bound excludes no level; extras stay
 * empty.
 */
internal fun IntentsAutoStart.toEntity(): SettingsIntent {
    return SettingsIntent(
            id = id,
            manufacturer = manufacturer,
            minSdk = minSdk ?: 0,
            maxSdk = maxSdk ?: Int.MAX_VALUE,
            packageName = packageName,
            activity = activity,
            extras = emptyList()
    )
}
