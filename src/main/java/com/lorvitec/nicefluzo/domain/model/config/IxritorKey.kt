/*
 * Mutable pair holding an API base URL and its API key.
 */
package com.lorvitec.nicefluzo.domain.model.config

data class IxritorKey (
    var apiUrl : String,
    var apiKey : String)
