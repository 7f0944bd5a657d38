/*
 * Immutable user record in which name and gender may be null, points is a String, and
 * countryConfig defaults to null.
 */
package com.lorvitec.nicefluzo.domain.model

import com.lorvitec.nicefluzo.domain.model.login.CountryConfig

data class Panelist(val id: String,
                    val name: String?,
                    val gender: String?,
                    val points: String,
                    val locale: String,
                    val shop: String,
                    val countryConfig: CountryConfig? = null)
