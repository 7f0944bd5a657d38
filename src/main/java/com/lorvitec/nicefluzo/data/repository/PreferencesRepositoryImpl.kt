/*
 * Stores on-device settings in one SharedPreferences instance: policy and disclosure acceptance,
 * whether the audio permission prompt was cancelled, and the selected API environment. Reads
 * supply defaults: false for the flags and a fixed base address for the environment, so a fresh
 * install sees nothing accepted. Writes use apply, which updates memory at once and writes to disk
 * in the background.
 */
package com.lorvitec.nicefluzo.data.repository

import android.content.SharedPreferences

import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository

class PreferencesRepositoryImpl(
    val sharedPreferences: SharedPreferences
) : PreferencesRepository {

    private val keyPolicy = "privacy-policy-accepted"
    private val keyDisclosure = "disclosure"
    private val keyPermissionAudio = "permissionsAudio"
    private val keyEnvironment = "environment"

    override fun isAcceptedPolicy(): Boolean = sharedPreferences.getBoolean(keyPolicy, false)

    override fun setAcceptPolicy(accept: Boolean) {
        sharedPreferences.edit().putBoolean(keyPolicy, accept).apply()
    }

    override fun isAcceptedDisclosure(): Boolean = sharedPreferences.getBoolean(keyDisclosure, false)

    override fun setDisclosure(accept: Boolean) {
        sharedPreferences.edit().putBoolean(keyDisclosure, accept).apply()
    }

    override fun saveEnvironment(environment: String) {
        sharedPreferences.edit().putString(keyEnvironment, environment).apply()
    }

    override fun getEnvironment(): String {
        return sharedPreferences.getString(
            keyEnvironment,
            "https://api.survey-panel.example/nova/"
        ).toString()
    }

    /**
     * Clears every key in this SharedPreferences, not only the four used here, and uses commit so
     * the wipe is written before the call returns.
     */
    override fun delete() {
        sharedPreferences.edit().clear().commit()
    }

    override fun setPermissionsAudioCancel(cancel: Boolean) {
        sharedPreferences.edit().putBoolean(keyPermissionAudio, cancel).apply()
    }

    override fun isPermissionAudioCancel(): Boolean {
        return sharedPreferences.getBoolean(keyPermissionAudio, false)
    }
}
