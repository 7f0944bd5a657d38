/*
 * Holds an email and password; version, name and panelistId are optional, with defaults.
 */
package com.lorvitec.nicefluzo.domain.model.login

data class Credentials(
    val version: Int = 0,
    val email: String,
    val password: String,
    val name: String = "",
    val panelistId: String = ""
)
