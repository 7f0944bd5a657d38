package com.lorvitec.nicefluzo.data.datasource.user

import android.app.Application
import android.net.Uri

import com.google.gson.Gson
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.domain.crypt.CypherController
import com.lorvitec.nicefluzo.domain.model.login.Credentials

import javax.inject.Inject

class ContentResolverDatasource @Inject constructor(
    private val application: Application,
    private val cypher: CypherController,
    private val gson: Gson
) {

    private val uri: Uri

    init {
        val tokenProvider = application.getString(R.string.token_provider)
        val userInfoProvider = application.getString(R.string.user_info_provider)
        uri = Uri.parse("content://$userInfoProvider/user-info?token=$tokenProvider")
    }

    /**
     * Reads only the first row's credentials column, decrypts it, then parses JSON. Null when the
     * query returns no cursor, no row, no credentials column or an empty value. The cursor is closed.
     */
    fun getNetquestCredentials(): Credentials? {
        val cursor =
            application.contentResolver.query(uri, null, null, null, null)

        cursor?.use {
            val credentialsColumnIndex = it.getColumnIndex("credentials")
            if (credentialsColumnIndex < 0 || !it.moveToFirst()) return null
            return it.getString(credentialsColumnIndex)
                .takeUnless { it.isNullOrEmpty() }
                ?.let { encrypted ->
                    cypher.decrypt(encrypted)
                }?.let { decrypted ->
                    gson.fromJson(decrypted, Credentials::class.java)
                }
        }

        return null
    }
}
