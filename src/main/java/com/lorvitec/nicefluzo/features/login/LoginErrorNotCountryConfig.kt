package com.lorvitec.nicefluzo.features.login

/**
 * Emitted when login throws InvalidShopException or NotCountryConfigException.
 */
object LoginErrorNotCountryConfig : ResolverEvents()
