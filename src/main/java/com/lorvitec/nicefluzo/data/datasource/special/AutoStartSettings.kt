/*
 * Contract for looking up auto-start settings intents by manufacturer and SDK level, with
 * alternatives and a fail list.
 */
package com.lorvitec.nicefluzo.data.datasource.special

import com.lorvitec.nicefluzo.domain.special.SettingsIntent

interface AutoStartSettings {
    fun getIntent(manufacturer: String, sdkInt: Int): SettingsIntent?

    fun getAlternatives(manufacturer: String): List<SettingsIntent>

    fun addToFailList(id: String)
}
