/*
 * Login response with a panelist id and a token that defaults to empty.
 */
package com.lorvitec.nicefluzo.data.response

class LoginResponse(
    var panelistId: String,
    var token: String = ""
)
