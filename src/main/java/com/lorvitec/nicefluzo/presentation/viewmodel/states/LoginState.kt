/*
 * Login results are a success carrying the API URL and key, credentials passed on for an upgrade,
 * or distinct validation and server errors.
 */
package com.lorvitec.nicefluzo.presentation.viewmodel.states

sealed class LoginState : CommonStates() {
    /**
     * Success
     */
    data class SetCredentialsToUpgrade(val email: String?, val password: String?) : LoginState()
    data class Success(val apiUrl: String, val apiKey: String) : LoginState()
    /**
     * Errors
     */
    data class Error(val message: String) : LoginState()
    object ErrorShop : LoginState()
    object UserOrPasswordError : LoginState()
    object InvalidMail : LoginState()
    object InvalidPassword : LoginState()
    object NotConfigCountryError: LoginState()
}
