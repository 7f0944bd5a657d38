/*
 * Generates and reads a nullable installation id, and sends update bodies keyed by the current id,
 * returning a Boolean.
 */
package com.lorvitec.nicefluzo.domain.repository

import com.lorvitec.nicefluzo.data.request.UpdateInstallationIdBody

interface InstallationIdRepository {
    fun generateInstallationId()
    fun getInstallationId(): String?
    fun sendInstallationId(currentInstallationId: String, updateInstallationId: UpdateInstallationIdBody): Boolean
}
