/*
 * Response with an installation id status that defaults to an empty string.
 */
package com.lorvitec.nicefluzo.data.response

data class DeviceInformationResponse(
    var installationIdStatusResponse: String = ""
)
