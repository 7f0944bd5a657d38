/*
 * Mirrors the auto-start source for battery optimization intents: the asset JSON is parsed by Gson
 * into DataBatteryOptimizations and mapped to SettingsIntent. Lookups match the manufacturer
 * case-insensitively, keep entries whose inclusive minSdk..maxSdk range holds sdkInt, and pass the
 * rest through the fail list.
 */
@file:JvmName("BatterySettingsDataSourceKt")

package com.lorvitec.nicefluzo.data.datasource.special

import android.content.res.AssetManager
import com.google.gson.Gson
import com.lorvitec.nicefluzo.domain.special.SettingsIntent
import com.lorvitec.nicefluzo.domain.special.filterFails

class BatterySettingsImpl(
    private val assetManager: AssetManager,
    private val fileName: String,
    private val gson: Gson,
    private val failList: SetPreferences? = null
) : BatterySettingsDataSource {

    /**
     * Lazy, so the asset is read once and reused for every lookup.
     */
    val intents by lazy {
        getListIntents()
    }

    private fun getListIntents(): List<SettingsIntent> {
        val json = assetManager.readAssetsFile(fileName)
        return gson.fromJson(json, DataBatteryOptimizations::class.java).intents.map { it.toEntity() }
    }

    override fun getIntent(manufacturer: String, sdkInt: Int) =
        intents
            .filter { it.manufacturer.equals(manufacturer, true) }
            .filter { sdkInt >= it.minSdk && sdkInt <= it.maxSdk }
            .filterFails(failList)
            .ifEmpty {
                getAlternatives(manufacturer)
            }.firstOrNull()

    override fun getAlternatives(manufacturer: String) = intents
        .filter { it.manufacturer.equals(manufacturer, true) }
        .filterFails(failList)

    override fun addToFailList(id: String) {
        // Does nothing when no fail list was supplied, so failed ids are offered again.
        failList?.addList(id)
    }
}

private fun AssetManager.readAssetsFile(fileName: String): String {
    // use closes the reader even if reading throws.
    return open(fileName).bufferedReader().use { it.readText() }
}
