/*
 * Event carrying the user name and email shown on the resolver screen.
 */
package com.lorvitec.nicefluzo.features.login

data class PopulateUser(val userName: String, val userEmail: String)
	: ResolverEvents()
