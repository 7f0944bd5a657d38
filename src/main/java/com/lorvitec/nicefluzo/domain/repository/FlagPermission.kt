/*
 * Single-query interface for the audio-permission cancel flag; PreferencesRepository extends it.
 */
package com.lorvitec.nicefluzo.domain.repository

interface FlagPermission {
    fun isPermissionAudioCancel(): Boolean

}
