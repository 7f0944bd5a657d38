/*
 * Root type of the routing events that SplashViewModel posts to SplashActivity.
 */
package com.lorvitec.nicefluzo.features.splash

sealed class SplashEvents
