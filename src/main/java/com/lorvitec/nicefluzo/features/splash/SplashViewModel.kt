/*
 * Decides where the app goes after the splash and publishes that choice as a SplashEvents value on
 * LiveData. The activity subscribes through onEvent, calls onCreate to run app initialization,
 * then calls notifyCountdownEnd when its timer ends. Both settings-result methods re-enter the
 * same decision. startFlow reads login, policy and disclosure state and takes the first route that
 * matches. onNotCredentials falls back to stored credentials or to the plain login.
 */
package com.lorvitec.nicefluzo.features.splash

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvitec.nicefluzo.data.datasource.user.ContentResolverDatasource
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository
import com.lorvitec.nicefluzo.domain.repository.SpecialSettingsController
import com.lorvitec.nicefluzo.domain.repository.UserRepository
import com.lorvitec.nicefluzo.domain.usecases.InitAppUseCase
import com.lorvitec.nicefluzo.presentation.ui.LogHelper
import com.lorvitec.nicefluzo.presentation.viewmodel.CommonViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val initAppUseCase: InitAppUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val specialSettings: SpecialSettingsController,
    private val userRepository: UserRepository,
    private val log: LogHelper,
    private val contentResolver: ContentResolverDatasource
) : CommonViewModel() {

    /**
     * Holds the latest route, and a newly active observer is immediately given the current value.
     */
    private val events = MutableLiveData<SplashEvents>()

    private var openBatterySettings = false

    fun onEvent(owner: LifecycleOwner, observer: (SplashEvents) -> Unit) {
        events.observe(owner) { event -> observer(event) }
    }

    fun onCreate() {
        initAppUseCase.execute()
    }

    fun notifyCountdownEnd() {
        // viewModelScope runs on the main dispatcher, where assigning events.value is allowed.
        viewModelScope.launch {
            startFlow()
        }
    }

    private fun startFlow() {
        // Worked example: a user who is logged in, has accepted the policy but not the disclosure,
        // already ignores battery optimization, has no auto-start action and needs no captcha gets
        // DISCLOSURE. If the disclosure is also accepted, the route is DASHBOARD.
        val isLogin = userRepository.isLogin()
        val acceptedPolicy = preferencesRepository.isAcceptedPolicy()
        val acceptedDisclosure = preferencesRepository.isAcceptedDisclosure()
        when {
            // Evaluated only once the policy is accepted, so the once-only flag is not used up
            // before then.
            acceptedPolicy && mustOpenBatterySettings() -> {
                log.debug("startFlow OpenScreen BATTERY_SETTINGS")
                events.value = OpenScreen(AppScreen.BATTERY_SETTINGS)
            }

            acceptedPolicy && mustOpenAutoStartSettings() -> {
                log.debug("startFlow OpenScreen AUTO_START_SETTINGS")
                events.value = OpenScreen(AppScreen.AUTO_START_SETTINGS)
            }

            // Checked before the policy branches, so a logged-in user who needs a captcha gets the
            // captcha login even without an accepted policy. isReCaptchaNeeded is also queried for
            // logged-out users.
            userRepository.isReCaptchaNeeded() && isLogin -> {
                events.value = OpenScreen(AppScreen.LOGIN_WITH_RE_CAPTCHA)
            }

            acceptedPolicy && acceptedDisclosure && isLogin -> {
                log.debug("startFlow OpenScreen DASHBOARD")
                events.value = OpenScreen(AppScreen.DASHBOARD)
            }

            acceptedPolicy && isLogin -> {
                log.debug("startFlow OpenScreen DISCLOSURE")
                events.value = OpenScreen(AppScreen.DISCLOSURE)
            }

            // This branch means logged in but policy not accepted.
            isLogin -> {
                log.debug("startFlow OpenScreen ACCEPT_PARTICIPATE")
                events.value = OpenScreen(AppScreen.ACCEPT_PARTICIPATE)
            }

             else -> {
                 log.debug("startFlow onNotCredentials: default")
                 onNotCredentials()
             }
        }
    }

    // Battery settings are offered at most once per view model instance
    private fun mustOpenBatterySettings(): Boolean =
        if(!specialSettings.isIgnoringBatteryOptimizations() && !openBatterySettings) {
            // Set on the first offer, so the pass that runs after returning from the battery
            // screen moves on to the later branches.
            openBatterySettings = true
            true
        } else {
            false
        }

    private fun mustOpenAutoStartSettings(): Boolean =
        if(!specialSettings.hasAutoStartAction()) {
            false
        } else {
            specialSettings.isTimeoutAutoStartSettings()
        }

    fun resultsBatterySettings() {
        // Routes again at once, without waiting for another countdown.
        notifyCountdownEnd()
    }

    fun resultsAutoStartSettings() {
        notifyCountdownEnd()
    }

    /**
     * Reached only with no logged-in user. Credentials found go to the Lorvitec login; otherwise
     * the plain login opens without captcha.
     */
    private fun onNotCredentials() {
        val credentials = contentResolver.getNetquestCredentials()
        if (credentials != null) {
            log.debug("startFlow OpenLorvitecLogin")
            events.value = OpenLorvitecLogin(credentials)
        } else {
            log.debug("startFlow OpenScreen LOGIN")
            events.value = OpenScreen(AppScreen.LOGIN)
        }
    }
}
