package com.lorvitec.nicefluzo.features.login

/**
 * Base type of the events LorvitecLoginActivity dispatches in onEvent.
 */
sealed class ResolverEvents
