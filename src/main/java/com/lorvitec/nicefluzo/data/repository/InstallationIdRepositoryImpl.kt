/*
 * Manages the installation id. generateInstallationId creates a random UUID and stores it in the
 * local data source, and getInstallationId reads it back from there. sendInstallationId forwards a
 * current id and an update body to the cloud store. Each generate call overwrites the stored id,
 * so generating again replaces the id already in use.
 */
package com.lorvitec.nicefluzo.data.repository

import com.lorvitec.nicefluzo.data.datasource.InstallationIdLocalDataSource
import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore
import com.lorvitec.nicefluzo.data.request.UpdateInstallationIdBody
import com.lorvitec.nicefluzo.domain.repository.InstallationIdRepository

import java.util.UUID

import javax.inject.Inject

class InstallationIdRepositoryImpl @Inject constructor(
    private val installationIdLocalDataSource: InstallationIdLocalDataSource,
    private val privateCloudDataStore: PrivateCloudDataStore,
) : InstallationIdRepository {

    /**
     * Returns the cloud store's Boolean result unchanged.
     */
    override fun sendInstallationId(currentInstallationId: String, updateInstallationId: UpdateInstallationIdBody): Boolean {
        return privateCloudDataStore.updateInstallationId(
            currentInstallationId = currentInstallationId,
            updateInstallationIdBody = updateInstallationId
        )
    }

    override fun generateInstallationId() {
        val id = UUID.randomUUID().toString()
        installationIdLocalDataSource.saveInstallationId(id)
    }

    override fun getInstallationId(): String {
        return installationIdLocalDataSource.getInstallationId()
    }

}
