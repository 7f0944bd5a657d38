/*
 * Request body that carries the new installation id to be set.
 */
package com.lorvitec.nicefluzo.data.request

data class UpdateInstallationIdBody(
    var newInstallationId: String
)
