/*
 * Declares a persisted set of string ids that can grow or be cleared.
 */
package com.lorvitec.nicefluzo.data.datasource.special

interface SetPreferences {
    val list: Set<String>

    fun addList(id: String)

    fun clear()
}
