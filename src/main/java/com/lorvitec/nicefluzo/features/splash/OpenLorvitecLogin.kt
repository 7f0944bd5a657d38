package com.lorvitec.nicefluzo.features.splash

import com.lorvitec.nicefluzo.domain.model.login.Credentials

/**
 * Carries credentials from the content resolver into the Lorvitec login screen.
 */
data class OpenLorvitecLogin(val credentials: Credentials): SplashEvents()
