/*
 * Screen callbacks for guiding the user to app settings or a web page.
 */
package com.lorvitec.nicefluzo.presentation.ui.activities.interfaces

interface SpecialDeviceView {
    fun openDetailApp()
    fun openSettings()
    fun loadWebViewUrl(url: String)
    fun setButtonText(text: String)
}
