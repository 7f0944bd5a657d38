/*
 * Saves the panelist's Ixritor id, with app and device details, through the user repository, but
 * only when remote config enables saving to Firestore. It runs on the IO dispatcher and returns
 * early without saving when the local panelist or the id is missing, reporting each case to the
 * optional event tracker.
 */
package com.lorvitec.nicefluzo.domain.usecases

import com.lorvitec.nicefluzo.domain.model.UserOrpheus
import com.lorvitec.nicefluzo.domain.provider.BuildLocalProvider
import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository
import com.lorvitec.nicefluzo.domain.repository.UserRepository
import com.lorvitec.nicefluzo.presentation.EventTracker
import com.lorvitec.nicefluzo.presentation.ui.LogHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveIxritorIdUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val buildLocalProvider: BuildLocalProvider,
    private val eventTracker: EventTracker? = null,
    private val log: LogHelper
) {

    suspend fun execute(ixritorId: String?) = withContext(Dispatchers.IO) {
        // When disabled, the call does nothing and reports nothing.
        if (remoteConfigRepository.saveInFirestoreEnable()) {
            val panelist = userRepository.getLocalPanelist()
                ?: run {
                    eventTracker?.errorPanelistNull()
                    return@withContext
                }
            // A null ixritorId is reported against the panelist's id, and nothing is saved.
            if (ixritorId == null) {
                eventTracker?.ixritorIdNull(panelist.id)
                return@withContext
            }
            // Pairs the panelist and ixritorId with the app version and OS and device details from
            // the build provider.
            val userOrpheus = UserOrpheus(
                panelistId = panelist.id,
                panelistShop = panelist.shop,
                ixritorId = ixritorId,
                appVersion = buildLocalProvider.versionName(),
                OS = buildLocalProvider.operativeSystem(),
                OSVersionSDK = buildLocalProvider.versionSdk(),
                OSVersion = buildLocalProvider.versionRelease(),
                manufacturer = buildLocalProvider.manufacturer(),
                model = buildLocalProvider.model()
            )
            userRepository.saveIxritorId(userOrpheus)
        }
    }
}
