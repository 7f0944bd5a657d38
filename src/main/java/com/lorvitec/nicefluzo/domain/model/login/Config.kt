/*
 * Immutable pair of a URL and its matching API key.
 */
package com.lorvitec.nicefluzo.domain.model.login

data class Config(
    val url: String,
    val apiKey: String,
)
