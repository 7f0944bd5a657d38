/*
 * Common view contract: progress and keyboard hooks, callbacks for general error kinds and for
 * update or invalid-token navigation, plus two ways to show a message. BaseFragment supplies
 * default implementations for fragments.
 */
package com.lorvitec.nicefluzo.presentation.ui.interfaces

interface BaseView {

    fun showProgress()

    fun hideProgress()

    fun closeKeyboard()

    /* ****************************************************************************************
    General Errors
    ******************************************************************************************* */

    fun onUnknownError()

    fun onTimeout()

    fun onNetworkError()

    fun serverUnavailable()

    fun serverError(errorCode: String)

    fun updateNeeded()

    fun invalidTokenGoToLogin()

    /** ******************************* Public Methods ******************************** **/

    fun showMessage(message: String)

    fun showLorvitecMessage(message: String, iconResource: Int)
}
