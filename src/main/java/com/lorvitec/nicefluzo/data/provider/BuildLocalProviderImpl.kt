package com.lorvitec.nicefluzo.data.provider

import android.os.Build

import com.lorvitec.nicefluzo.BuildConfig
import com.lorvitec.nicefluzo.domain.provider.BuildLocalProvider

import javax.inject.Inject

/**
 * Reads device details from android.os.Build at call time; the OS name is a fixed string and the
 * version name is BuildConfig's.
 */
class BuildLocalProviderImpl @Inject constructor(

) : BuildLocalProvider {

    override fun operativeSystem(): String = "ANDROID"

    override fun versionName(): String = BuildConfig.VERSION_NAME

    override fun versionRelease(): String = Build.VERSION.RELEASE

    override fun versionSdk(): Int = Build.VERSION.SDK_INT

    override fun manufacturer(): String = Build.MANUFACTURER

    override fun model(): String = Build.MODEL

}
