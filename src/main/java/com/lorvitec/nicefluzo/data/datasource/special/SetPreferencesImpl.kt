/*
 * Stores the id set under one SharedPreferences key; each addList reads, copies, extends and
 * writes back the whole set.
 */
package com.lorvitec.nicefluzo.data.datasource.special

import android.content.SharedPreferences
import androidx.core.content.edit

internal open class SetPreferencesImpl(
    private val preferences: SharedPreferences,
    private val key: String
) : SetPreferences {
    /**
     * A missing key reads as an empty set.
     */
    override val list: Set<String>
        get() = preferences.getStringSet(key, null) ?: mutableSetOf()

    override fun addList(id: String) {
        // Copy first: the set returned by SharedPreferences must not be modified in place
        val list = list.toMutableSet()
        list.add(id)

        preferences.edit {
            putStringSet(key, list)
        }
    }

    override fun clear() {
        preferences.edit {
            // Writing a null set removes the key, so list reads empty afterwards.
            putStringSet(key, null)
        }
    }
}
