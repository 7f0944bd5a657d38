package com.lorvitec.nicefluzo.data.entity.login

/**
 * Body of the token refresh: the refresh token issued at login.
 */
data class LoginAccessTokenBody(
    var refreshToken: String
)
