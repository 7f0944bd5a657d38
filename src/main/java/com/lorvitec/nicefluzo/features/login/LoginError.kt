/*
 * Event carrying the exception from a failed login.
 */
package com.lorvitec.nicefluzo.features.login

data class LoginError(val e: Exception) : ResolverEvents()
