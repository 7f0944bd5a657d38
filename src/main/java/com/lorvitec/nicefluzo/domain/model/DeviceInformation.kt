/*
 * Mutable record of installation and device details. Every field, even screen size and version
 * code, is held as a String, and as a data class it compares and copies by value.
 */
package com.lorvitec.nicefluzo.domain.model

data class DeviceInformation(var installationId: String,
                             var model: String,
                             var os: String,
                             var screenWidth: String,
                             var screenHeight: String,
                             var manufacturer: String,
                             var applicationName: String,
                             var platform: String,
                             var versionName: String,
                             var versionCode: String
                             )
