package com.lorvitec.nicefluzo.data.provider

import android.os.Build

import com.lorvitec.nicefluzo.domain.provider.BuildLocalProvider

import javax.inject.Inject

/**
 * Reads device details from android.os.Build at call time; the OS name and version name are fixed
 * strings.
 */
class BuildLocalProviderImpl @Inject constructor(

) : BuildLocalProvider {

    override fun operativeSystem(): String = "ANDROID"

    /**
     * Hard-coded; must match the version string sent in
     * DeviceInformationRepositoryImpl.getDeviceInformation.
     */
    override fun versionName(): String = "2.9.8"

    override fun versionRelease(): String = Build.VERSION.RELEASE

    override fun versionSdk(): Int = Build.VERSION.SDK_INT

    override fun manufacturer(): String = Build.MANUFACTURER

    override fun model(): String = Build.MODEL

}
