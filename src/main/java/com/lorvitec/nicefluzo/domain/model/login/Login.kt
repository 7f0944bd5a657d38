/*
 * Mutable pair holding a panelist id and a refresh token.
 */
package com.lorvitec.nicefluzo.domain.model.login

data class Login(
    var panelistId: String,
    var refreshToken: String)
