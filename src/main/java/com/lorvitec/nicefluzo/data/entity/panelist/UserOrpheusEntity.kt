/*
 * Describes a panelist's app and device record kept in Firestore, with creation and update times
 * the server can stamp. Every primary constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor, which Firestore needs to build objects when reading. The
 * secondary constructor takes both timestamps as Any and keeps only Date values through safe
 * casts.
 */
package com.lorvitec.nicefluzo.data.entity.panelist

import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

data class UserOrpheusEntity(
        var panelistId: String = "",
        var panelistShop: String = "",
        var ixritorId: String = "",
        var appVersion: String = "",
        var OS: String = "",
        var OSVersion: String = "",
        var OSVersionSDK: Int = 0,
        var manufacturer: String = "",
        var model: String = "",
        @ServerTimestamp var lastUpdate: Date? = null,
        @ServerTimestamp var dateCreated: Date? = null
) {
    // A timestamp that is not a Date (such as a server-timestamp marker) is left null, for the server to fill.
    constructor(
            panelistId: String,
            panelistShop: String,
            ixritorId: String,
            appVersion: String,
            OS: String,
            OSVersion: String,
            OSVersionSDK: Int,
            manufacturer: String,
            model: String,
            lastUpdate: Any,
            dateCreated: Any
    ) : this(panelistId, panelistShop, ixritorId, appVersion, OS, OSVersion, OSVersionSDK, manufacturer, model,
            lastUpdate as? Date, dateCreated as? Date)
}
