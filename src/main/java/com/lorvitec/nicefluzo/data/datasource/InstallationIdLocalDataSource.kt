/*
 * Contract for reading and storing the app installation id locally.
 */
package com.lorvitec.nicefluzo.data.datasource

interface InstallationIdLocalDataSource {

    fun getInstallationId(): String

    fun saveInstallationId(installationId: String)
}
