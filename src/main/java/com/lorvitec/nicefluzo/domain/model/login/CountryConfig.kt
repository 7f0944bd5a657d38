/*
 * Links a country value to the Config holding its URL and key.
 */
package com.lorvitec.nicefluzo.domain.model.login

data class CountryConfig(
    val country: String,
    val config: Config,
)
