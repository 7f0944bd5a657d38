package com.lorvitec.nicefluzo.features.login

/**
 * Emitted only when login throws InvalidShopException.
 */
object LoginErrorNotCountryConfig : ResolverEvents()
