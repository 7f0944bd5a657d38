/*
 * Interface supplying build details as strings, with the SDK level as an Int.
 */
package com.lorvitec.nicefluzo.domain.provider

interface BuildLocalProvider {
    fun manufacturer():String
    fun versionName():String
    fun model():String
    fun operativeSystem():String
    fun versionRelease():String
    fun versionSdk():Int
}
