/*
 * Response that holds a list of CountryConfig entries, one for each country.
 */
package com.lorvitec.nicefluzo.data.response

import com.lorvitec.nicefluzo.domain.model.login.CountryConfig

class CountryConfigResponse(
    var countriesConfig: List<CountryConfig>
)
