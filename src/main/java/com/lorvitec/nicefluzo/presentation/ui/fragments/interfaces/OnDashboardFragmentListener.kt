/*
 * Host callbacks letting the dashboard request logout, help, mic activation, animation, service
 * start and special-device actions.
 */
package com.lorvitec.nicefluzo.presentation.ui.fragments.interfaces

interface OnDashboardFragmentListener {
    fun setUserMetaData()
    fun startIxritorService()
    fun playAnimation()
    fun logOut()
    fun openSpecialDevicesConfig()
    fun clickHelp()
    fun clickCloseSpecialDeviceAlert()
    fun clickSpecialDeviceMoreInfo()
    fun clickButtonActivateMic()
}
