/*
 * Navigation steps for special device setup.
 */
package com.lorvitec.nicefluzo.presentation.viewmodel.states

sealed class SpecialDeviceConfigStates : CommonStates() {
    object OpenDetailApp : SpecialDeviceConfigStates()
    /**
     * It is a plain class, so two instances with equal url values are not equal.
     */
    class LoadWebView(val url: String) : SpecialDeviceConfigStates()
    object OpenSettings : SpecialDeviceConfigStates()
}
