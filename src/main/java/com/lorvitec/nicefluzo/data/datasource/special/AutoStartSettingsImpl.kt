/*
 * Supplies auto-start settings intents from a JSON asset parsed by Gson. getIntent narrows the
 * entries by manufacturer and SDK range and filters them against the optional fail list. When none
 * remain, it falls back to getAlternatives, and addToFailList adds ids to that same list.
 */
@file:JvmName("AutoStartSettingsKt")

package com.lorvitec.nicefluzo.data.datasource.special

import android.content.res.AssetManager
import com.google.gson.Gson
import com.lorvitec.nicefluzo.domain.special.SettingsIntent
import com.lorvitec.nicefluzo.domain.special.filterFails

class AutoStartSettingsImpl(
    private val assetManager: AssetManager,
    private val fileName: String,
    private val gson: Gson,
    private val failList: SetPreferences? = null
) : AutoStartSettings {

    /**
     * Parsed once, on first access; a missing or malformed asset throws at that point.
     */
    val intents by lazy {
        getListIntents()
    }

    private fun getListIntents(): List<SettingsIntent> {
        val json = assetManager.readAssetsFile(fileName)
        return gson.fromJson(json, DataIntentsAutoStart::class.java).intents.map { it.toEntity() }
    }

    override fun getIntent(manufacturer: String, sdkInt: Int) =
        intents
            .filter { it.manufacturer.equals(manufacturer, true) }
            .filter { sdkInt >= it.minSdk && sdkInt <= it.maxSdk }
            .filterFails(failList)
            .ifEmpty {
                // Example: with sdkInt 34 and only maxSdk 33 entries, this falls back to any
                // non-failed entry of that manufacturer, whatever its SDK range; if there is none,
                // the result is null.
                getAlternatives(manufacturer)
            }.firstOrNull()

    override fun getAlternatives(manufacturer: String) = intents
        .filter { it.manufacturer.equals(manufacturer, true) }
        .filterFails(failList)

    override fun addToFailList(id: String) {
        failList?.addList(id)
    }
}

private fun AssetManager.readAssetsFile(fileName: String): String {
    return open(fileName).bufferedReader().use { it.readText() }
}
