/*
 * Holds device and app details to send as one body; every field is a mutable String, including the
 * screen sizes and the version code.
 */
package com.lorvitec.nicefluzo.data.entity.device

data class DeviceInformationBody(
        var installationId: String,
        var model: String,
        var os: String,
        var screenWidth: String,
        var screenHeight: String,
        var manufacturer: String,
        var platform: String,
        var applicationName: String,
        var versionName: String,
        var versionCode: String
)
