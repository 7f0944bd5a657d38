package com.lorvitec.nicefluzo.data.response

/**
 * Answer of the token refresh: the new access token.
 */
data class LoginAccessTokenResponse(
    var token: String = ""
)
