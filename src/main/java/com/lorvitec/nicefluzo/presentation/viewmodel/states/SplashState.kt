/*
 * The splash screen either opens the dashboard, the tour or login, or fails generally or with the
 * shop error.
 */
package com.lorvitec.nicefluzo.presentation.viewmodel.states

sealed class SplashState : CommonStates() {
    object OpenDashboard : SplashState()
    object OpenTourActivity : SplashState()
    object OpenLoginActivity : SplashState()
    /**
     * ----- Errors -----
     */
    object Error : SplashState()
    object ErrorShop : SplashState()
}
