/*
 * Response that holds the list of available countries as strings.
 */
package com.lorvitec.nicefluzo.data.response

class CountryAvailableResponse(
    var countries: List<String>
)
