/*
 * Reads and writes stored choices: policy and disclosure acceptance, an environment name, and an
 * audio-permission cancel flag that also satisfies FlagPermission.
 */
package com.lorvitec.nicefluzo.domain.repository

interface PreferencesRepository: FlagPermission {
    fun isAcceptedPolicy(): Boolean
    fun setAcceptPolicy(accept: Boolean)
    fun isAcceptedDisclosure(): Boolean
    fun setDisclosure(accept: Boolean)
    fun getEnvironment(): String
    fun saveEnvironment(environment: String)
    fun delete()
    override fun isPermissionAudioCancel(): Boolean
    fun setPermissionsAudioCancel(cancel: Boolean)



}
