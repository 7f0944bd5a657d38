/*
 * Dashboard screen contract: setup, click handlers for logout, help and special devices, and
 * show/hide toggles for icon and alert.
 */
package com.lorvitec.nicefluzo.presentation.ui.fragments.interfaces

interface DashboardView {
    fun initView()
    fun clickLogOut()
    fun clickSpecialDevicesConfig()
    fun clickHelp()
    fun clickCloseSpecialDeviceAlert()
    fun clickSpecialDeviceMoreInfo()

    fun hideSpecialDeviceIconConfig()
    fun showSpecialDeviceIconConfig()

    fun hideSpecialDeviceAlert()

    fun showSpecialDeviceAlert()
}
