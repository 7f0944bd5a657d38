/*
 * Decides whether to show an alert, and saves or resets its close time.
 */
package com.lorvitec.nicefluzo.domain.repository

interface SpecialDeviceRepository {
    fun hasToShowAlert(): Boolean
    fun saveTimeCloseAlert()
    fun resetTimeCloseAlert()
}
