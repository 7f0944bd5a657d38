/*
 * Carries only the installation id, the one field of a log-out body.
 */
package com.lorvitec.nicefluzo.data.entity.login

data class LogOutBody(
        var installationId: String
)
