package com.lorvitec.nicefluzo.data.datasource.user

import android.content.Context

import androidx.preference.PreferenceManager

import java.util.Locale

/**
 * Returns the locale stored with the last saved panelist, or the device language in lower case
 * if none has been stored.
 */
fun Context.getLastLocale(): String {
    // Reads the default preferences, so it sees the saved locale only if the data source writes to
    // that same file.
    return PreferenceManager.getDefaultSharedPreferences(this)
        .getString(UserInfoDataSourceImpl.USER_LOCALE_PREFERENCE, null)
        ?: Locale.getDefault().language.lowercase()
}
