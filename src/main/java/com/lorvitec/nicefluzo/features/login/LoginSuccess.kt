/*
 * Event carrying the country config from a successful login.
 */
package com.lorvitec.nicefluzo.features.login

import com.lorvitec.nicefluzo.domain.model.login.Config

data class LoginSuccess(val config: Config) : ResolverEvents()
