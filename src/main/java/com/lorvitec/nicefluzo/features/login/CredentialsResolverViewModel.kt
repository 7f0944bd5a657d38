/*
 * Holds the credentials handed over in onCreate, publishes them as a PopulateUser event, and later
 * logs in with them plus a captcha token. Results go out as ResolverEvents on a LiveData that
 * screens subscribe to through onEvent. Progress visibility goes through the inherited
 * commonStates. onCreate must run before loginUser, because loginUser reads the lateinit
 * credentials.
 */
package com.lorvitec.nicefluzo.features.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvitec.nicefluzo.domain.exceptions.InvalidShopException
import com.lorvitec.nicefluzo.domain.exceptions.NotCountryConfigException
import com.lorvitec.nicefluzo.domain.model.login.Credentials
import com.lorvitec.nicefluzo.domain.usecases.LoginUseCaseKt
import com.lorvitec.nicefluzo.presentation.ui.LogHelper
import com.lorvitec.nicefluzo.presentation.viewmodel.CommonViewModel
import com.lorvitec.nicefluzo.presentation.viewmodel.states.CommonStates
import javax.inject.Inject
import kotlinx.coroutines.launch

class CredentialsResolverViewModel @Inject constructor(
    private val loginUseCaseKt: LoginUseCaseKt,
    private val log: LogHelper
) : CommonViewModel() {

    private lateinit var credentials: Credentials
    private val events = MutableLiveData<ResolverEvents>()

    /**
     * Each call registers another observer bound to the owner's lifecycle. LiveData delivers the
     * latest event to a new observer once it becomes active.
     */
    fun onEvent(owner: LifecycleOwner, observer: (ResolverEvents) -> Unit) {
        events.observe(owner) {
            observer.invoke(it)
        }
    }

    fun onCreate(param: Credentials) {
        this.credentials = param
        populate()
    }

    private fun populate() {
        val name = credentials.name
        val email = credentials.email
        // LiveData.setValue must run on the main thread, so onCreate has to be called from there.
        events.value = PopulateUser(name, email)
    }

    fun loginUser(captchaToken: String) {
        // viewModelScope runs on the main dispatcher, so the events.value assignments inside are
        // on the main thread while the login call suspends.
        viewModelScope.launch {
            commonStates.postValue(CommonStates.ShowProgress)
            try {
                loginUseCaseKt.login(
                    credentials.email,
                    credentials.password,
                    captchaToken
                ).let {
                    // A missing config is thrown into the catch below and surfaces as
                    // LoginErrorNotCountryConfig, as an invalid shop does.
                    val config = it.countryConfig?.config
                    if (config != null) {
                        events.value = LoginSuccess(config)
                    } else {
                        throw NotCountryConfigException()
                    }
                }
            } catch (e: Exception) {
                commonStates.postValue(CommonStates.HideProgress)
                // Shop and country-config failures become one event. Any other exception is
                // wrapped in LoginError for the screen to inspect.
                if (e is InvalidShopException || e is NotCountryConfigException) {
                    events.value = LoginErrorNotCountryConfig
                } else {
                    events.value = LoginError(e)
                }
            }
        }
    }

}
