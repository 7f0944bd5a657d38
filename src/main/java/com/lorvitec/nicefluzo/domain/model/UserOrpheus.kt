/*
 * Mutable record of a panelist's ids, shop, app version and device details, with a numeric SDK
 * level.
 */
package com.lorvitec.nicefluzo.domain.model

data class UserOrpheus (
    var panelistId: String,
    var panelistShop: String,
    var ixritorId: String,
    var appVersion: String,
    var OS: String,
    var OSVersionSDK: Int,
    var OSVersion: String,
    var manufacturer: String,
    var model: String
    )
