/*
 * Screen callbacks for toggling special device access and reporting logout success.
 */
package com.lorvitec.nicefluzo.presentation.ui.activities.interfaces

interface DashboardView {
    fun showSpecialDeviceAccess(hasToShowBottomAlert: Boolean)
    fun hideSpecialDeviceAccess()
    fun logOutSuccess()
}
