/*
 * Persists the installation id under the "appId" preferences key. Reads return an empty string
 * until something is saved, and writes use apply, so the disk write happens asynchronously.
 */
package com.lorvitec.nicefluzo.data.datasource

import android.content.SharedPreferences

class InstallationIdDataSourceImpl(private val permanentSharedPreferences: SharedPreferences) :
    InstallationIdLocalDataSource {

    override fun getInstallationId(): String =
        permanentSharedPreferences.getString("appId", "").orEmpty()

    override fun saveInstallationId(installationId: String) {
        permanentSharedPreferences.edit().putString("appId", installationId).apply()
    }
}
