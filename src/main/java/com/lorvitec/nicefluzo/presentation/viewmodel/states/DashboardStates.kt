/*
 * Dashboard states for the logout result, the special device access prompt, opening help and
 * starting the notification permission flow.
 */
package com.lorvitec.nicefluzo.presentation.viewmodel.states

import android.content.Intent

sealed class DashboardStates : CommonStates() {
    /**
     * Generals
     */

    object LogOutSuccess : DashboardStates()
    object LogOutError : DashboardStates()

    /**
     * Specific Device Configuration
     */
    data class ShowSpecialDeviceAccess(val hasToShowBottomAlert: Boolean) : DashboardStates()
    object HideSpecialDeviceAlert : DashboardStates()
    object HideSpecialDeviceAccess : DashboardStates()

    /**
     * Help
     */
    data class OpenHelpActivity(val intent: Intent) : DashboardStates()
    /**
     *  Access to Notifications
     */
    object ExecuteAskNotificationPermissionFlow : DashboardStates()
}
