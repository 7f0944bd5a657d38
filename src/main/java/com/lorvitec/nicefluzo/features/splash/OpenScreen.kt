/*
 * Splash event that asks the activity to open one AppScreen destination.
 */
package com.lorvitec.nicefluzo.features.splash

data class OpenScreen(val screen: AppScreen): SplashEvents()
