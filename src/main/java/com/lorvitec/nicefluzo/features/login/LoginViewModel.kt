/*
 * Runs the login flow and publishes its outcome as LiveData. loginUser calls the login use case
 * inside viewModelScope, posts progress on commonStates and posts a LoginState on loginStates.
 * Errors are sorted in two stages: onErrorLogin maps the domain exceptions, then handleLoginError
 * maps HTTP and shop errors and passes anything else to the inherited handleError. The environment
 * value is read once at construction; saveEnvironment stores a new value but doesn't post it to
 * environment.
 */
package com.lorvitec.nicefluzo.features.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvitec.nicefluzo.domain.exceptions.InvalidMailException
import com.lorvitec.nicefluzo.domain.exceptions.InvalidShopException
import com.lorvitec.nicefluzo.domain.exceptions.NotCountryConfigException
import com.lorvitec.nicefluzo.domain.usecases.LoginUseCaseKt
import com.lorvitec.nicefluzo.domain.usecases.SoftLogOutUseCase
import com.lorvitec.nicefluzo.domain.usecases.debug.GetEnvironmentUseCase
import com.lorvitec.nicefluzo.domain.usecases.debug.SaveEnvironmentUseCase
import com.lorvitec.nicefluzo.presentation.EventTracker
import com.lorvitec.nicefluzo.presentation.viewmodel.CommonViewModel
import com.lorvitec.nicefluzo.presentation.viewmodel.states.CommonStates
import com.lorvitec.nicefluzo.presentation.viewmodel.states.LoginState
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LoginViewModel @Inject constructor(
    private val loginUseCaseKt: LoginUseCaseKt,
    private val softLogOutUseCase: SoftLogOutUseCase,
    private val getEnvironmentUseCase: GetEnvironmentUseCase,
    private val saveEnvironmentUseCase: SaveEnvironmentUseCase,
    private val eventTracker: EventTracker
) : CommonViewModel() {

    val loginStates = MutableLiveData<LoginState>()
    val environment = MutableLiveData<String>()

    init {
        // Posted once here, so this LiveData keeps the value read at construction.
        environment.postValue(getEnvironmentUseCase.execute())
    }

    fun loginUser(mail: String, password: String, captchaToken: String) {
        viewModelScope.launch {
            // Only the failure path posts HideProgress; on success just loginStates is posted.
            commonStates.postValue(CommonStates.ShowProgress)
            try {
                val panelist = loginUseCaseKt.login(mail, password, captchaToken)
                // A panelist with no countryConfig or no config is turned into an exception, so it
                // reaches the same catch block and becomes NotConfigCountryError.
                val config = panelist.countryConfig?.config ?: throw NotCountryConfigException()
                loginStates.postValue(LoginState.Success(
                    config.url,
                    config.apiKey))
            } catch (e: Exception) {
                // Progress is hidden before the state is posted, so observers get HideProgress
                // first.
                commonStates.postValue(CommonStates.HideProgress)
                onErrorLogin(e)
            }
        }
    }

    private fun onErrorLogin(e: Exception) {
        when (e) {
            is InvalidMailException -> {
                loginStates.postValue(LoginState.InvalidMail)
            }
            is NullPointerException -> {
                loginStates.postValue(LoginState.InvalidPassword)
            }
            is NotCountryConfigException -> {
                loginStates.postValue(LoginState.NotConfigCountryError)
            }
            else -> {
                // Exceptions not matched above go through the second mapping stage.
                handleLoginError(e)
            }
        }
    }

    /**
     * Calls the parent handler first, then posts a state. For example, an HttpException with code
     * 401 gives UserOrPasswordError, and one with code 500 gives Error carrying the exception's
     * toString text.
     */
    override fun handleLoginError(throwable: Throwable) {
        super.handleLoginError(throwable)
        when (throwable) {
            is HttpException -> {
                if (throwable.code() == 401) {
                    loginStates.postValue(LoginState.UserOrPasswordError)
                } else {
                    loginStates.postValue(LoginState.Error(throwable.toString()))
                }
            }
            is InvalidShopException -> {
                loginStates.postValue(LoginState.ErrorShop)
            }
            else -> {
                handleError(throwable)
            }
        }
    }

    /**
     * Does nothing when no forced logout was received.
     */
    fun checkSoftLogOut(forceLogoutReceived: Boolean) {
        if (forceLogoutReceived) {
            softLogOutUseCase.execute()
        }
    }

    fun saveEnvironment(environment: String) {
        saveEnvironmentUseCase.execute(environment)
    }

    /**
     * If no credentials are stored, the ?. calls post SetCredentialsToUpgrade with a null email
     * and a null password.
     */
    fun comeFromUpgrade() {
        val credentialsToUpgrade = loginUseCaseKt.getCredentialsToUpgrade()
        loginStates.postValue(LoginState.SetCredentialsToUpgrade(
            credentialsToUpgrade?.email,
            credentialsToUpgrade?.password))
    }
}
