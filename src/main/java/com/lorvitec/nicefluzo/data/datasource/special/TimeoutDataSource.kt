/*
 * Records in SharedPreferences when an impression was last shown and reports whether the
 * configured timeout has passed since then.
 */
package com.lorvitec.nicefluzo.data.datasource.special

import android.content.SharedPreferences
import androidx.core.content.edit

class TimeoutDataSource(
    private val sharedPreferences: SharedPreferences,
    private val timeout: Long // Milliseconds after the last impression before isTimeout() returns true
) {

    private val keyImpressionTime = "autostart-impression"

    fun isTimeout(): Boolean {
        // A never-stored time defaults to 0, so elapsed time is the full epoch clock value; the
        // comparison is strict.
        val time = sharedPreferences.getLong(keyImpressionTime, 0)
        return (System.currentTimeMillis() - time) > timeout
    }

    fun updateTime() {
        sharedPreferences.edit {
            putLong(keyImpressionTime, System.currentTimeMillis())
        }
    }
}
