/*
 * Screen callbacks a login flow invokes, ending in loginSuccess with the API URL and key.
 */
package com.lorvitec.nicefluzo.presentation.ui.activities.interfaces

interface LoginView {
    fun setDebugOptions()
    fun openTourActivity()
    fun notConfigCountryError()
    fun checkSoftLogOut(forceLogoutReceived: Boolean)
    fun loginSuccess(apiUrl: String, apiKey: String)
}
