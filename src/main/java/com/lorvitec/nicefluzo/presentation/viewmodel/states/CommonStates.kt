/*
 * Shared progress, session, update and failure states; each screen's sealed state hierarchy
 * extends this open class.
 */
package com.lorvitec.nicefluzo.presentation.viewmodel.states

open class CommonStates {
    object ShowProgress : CommonStates()
    object HideProgress : CommonStates()
    object ForceLogout : CommonStates()
    object InvalidTokenReopenApp : CommonStates()

    object UpdateNeeded : CommonStates()

    object NetworkError : CommonStates()
    object ServerError : CommonStates()
    object TimeOutError : CommonStates()
    data class UnknownError(val message: String) : CommonStates()
    /**
     * Unlike the fixed error objects, this carries the raw throwable plus a response code.
     */
    data class Error(val throwable: Throwable, val responseCode: Int) :
        CommonStates()
}
