/*
 * Persists the signed-in user's state in one SharedPreferences: credentials as Gson JSON encrypted
 * by CypherController, the panelist as plain JSON plus its locale, a reCAPTCHA flag, and refresh
 * and access tokens. Credentials are encrypted on save and decrypted then parsed on read, so both
 * sides depend on the same cypher. isReCaptchaNeeded combines the flag with the stored refresh
 * token, and deleteCredentials also drops the flag. clear wipes every key in this preferences
 * file, not only the ones named here.
 */
package com.lorvitec.nicefluzo.data.datasource.user

import android.content.SharedPreferences
import androidx.core.content.edit

import com.google.gson.Gson
import com.lorvitec.nicefluzo.domain.crypt.CypherController
import com.lorvitec.nicefluzo.domain.model.Panelist
import com.lorvitec.nicefluzo.domain.model.login.Credentials

class UserInfoDataSourceImpl(
    private val preferences: SharedPreferences,
    private val cypher: CypherController,
    val gson: Gson
) : UserInfoLocalDataSource {

    companion object {
        /**
         * USER_LOCALE_PREFERENCE is also read directly by Context.getLastLocale, so renaming it
         * means changing both places.
         */
        const val USER_INFO_KEY = "userInfoKey"
        const val USER_INFO_PANELIST = "userInfoPanelist"
        const val RE_CAPTCHA_NEEDED_PREFERENCE = "re_captcha_is_needed"
        const val USER_NAME_LOGIN_PREFERENCE = "mail"
        const val USER_PASSWORD_PREFERENCE = "password"
        const val USER_ID_PREFERENCE = "panelistId"
        const val USER_SHOP_PREFERENCE = "panelistShop"
        const val USER_LOCALE_PREFERENCE = "lastLocale"
        const val REFRESH_TOKEN = "refresh_token"
        const val ACCESS_TOKEN = "access_token"
    }

    override fun saveCredentials(credentials: Credentials) {
        gson.toJson(credentials).let {
            cypher.encrypt(it).let { encryptedCredentials ->
                preferences.edit {
                    putString(USER_INFO_KEY, encryptedCredentials)
                }
            }
        }
    }

    override fun getCredentials(): Credentials? {
        // An absent or empty stored value returns null without calling decrypt.
        return preferences.getString(USER_INFO_KEY, "")
            ?.takeUnless { it.isNullOrEmpty() }
            ?.let {
                cypher.decrypt(it)
            }?.let {
                gson.fromJson(it, Credentials::class.java)
            }
    }

    override fun deleteCredentials() {
        preferences.edit {
            remove(USER_INFO_KEY)
        }
        // Deleting credentials also drops the reCAPTCHA flag, so a later login starts without it.
        resetReCaptchaIsNeeded()
    }

    override fun reCaptchaIsNeeded() {
        preferences.edit {
            putBoolean(RE_CAPTCHA_NEEDED_PREFERENCE, true)
        }
    }

    override fun resetReCaptchaIsNeeded() {
        preferences.edit {
            remove(RE_CAPTCHA_NEEDED_PREFERENCE)
        }
    }

    override fun isReCaptchaNeeded(): Boolean {
        // True only when the flag is set and the stored refresh token is blank; for example, flag
        // true with refresh token "abc" gives false.
        return preferences.getBoolean(
            RE_CAPTCHA_NEEDED_PREFERENCE,
            false
        ) && getRefreshToken().isBlank()
    }

    override fun savePanelist(panelist: Panelist) {
        // The locale goes under its own key, which getLastLocale reads without parsing the JSON;
        // the two writes are separate edits.
        preferences.edit {
            putString(USER_LOCALE_PREFERENCE, panelist.locale)
        }
        gson.toJson(panelist)
            .let {
                preferences.edit {
                    putString(USER_INFO_PANELIST, it)
                }
            }
    }

    override fun getPanelist(): Panelist? {
        return preferences.getString(USER_INFO_PANELIST, null)
            ?.takeUnless { it.isNullOrEmpty() }
            ?.let {
                gson.fromJson(it, Panelist::class.java)
            }
    }

    override fun clear() {
        preferences.edit {
            clear()
        }
    }

    // Builds a panelist from the legacy shop and id keys; null if either is missing or empty
    override fun getOldPanelist(): Panelist? {
        val userShop =
            preferences.getString(USER_SHOP_PREFERENCE, null)
        val panelistId =
            preferences.getString(USER_ID_PREFERENCE, null)

        return if (panelistId.isNullOrEmpty() || userShop.isNullOrEmpty()) {
            null
        } else {
            Panelist(
                panelistId,
                null,
                null,
                "",
                userShop,
                userShop
            )
        }
    }

    override fun saveRefreshToken(refreshToken: String) {
        preferences.edit {
            putString(REFRESH_TOKEN, refreshToken)
        }
    }

    /**
     * Returns an empty string, never null, when no refresh token is stored, which
     * isReCaptchaNeeded treats as blank.
     */
    override fun getRefreshToken(): String = preferences.getString(REFRESH_TOKEN, "") ?: ""

    override fun saveAccessToken(accessToken: String?) {
        preferences.edit {
            // A null token removes the key, as putString with null does in SharedPreferences.
            putString(ACCESS_TOKEN, accessToken)
        }
    }
}
