/*
 * Holds one settings-screen target: manufacturer, package, activity and an optional SDK range.
 */
package com.lorvitec.nicefluzo.data.datasource.special

data class IntentsAutoStart(
    val id: String,
    val manufacturer: String,
    val minSdk: Int?,
    val maxSdk: Int?,
    val packageName: String,
    val activity: String
) {
    /**
     * Omits id and prints one field per line.
     */
    override fun toString(): String {
        return """
            manufacturer=$manufacturer
            sdk=[$minSdk,$maxSdk]
            activity=$activity
            packageName=$packageName

            """.trimIndent()
    }
}
