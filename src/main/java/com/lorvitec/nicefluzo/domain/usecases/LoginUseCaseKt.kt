/*
 * Validates login input, then delegates the login to the user repository on the IO dispatcher; it
 * also exposes stored credentials for upgrade. The email is checked before the password.
 */
package com.lorvitec.nicefluzo.domain.usecases

import com.lorvitec.nicefluzo.domain.exceptions.InvalidMailException
import com.lorvitec.nicefluzo.domain.model.Panelist
import com.lorvitec.nicefluzo.domain.model.login.Credentials
import com.lorvitec.nicefluzo.domain.repository.UserRepository
import com.lorvitec.nicefluzo.domain.validators.RequestParameterValidator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginUseCaseKt @Inject constructor(
    private val userRepositoryKt: UserRepository,
    private val validator: RequestParameterValidator
) {

    suspend fun login(userName: String?, password: String?, captchaToken: String?): Panelist {
        return withContext(Dispatchers.IO) {
            // A null or invalid email raises InvalidMailException before the password is looked
            // at.
            if (userName == null || !validator.isMailValid(userName)) {
                throw  InvalidMailException()

            } else if (password == null || !validator.isPasswordValid(password)) {
                // A null or invalid password surfaces to callers as NullPointerException.
                throw NullPointerException()
            } else {
                // A null captcha token is sent as an empty string.
                userRepositoryKt.loginPanelist(userName, password, captchaToken.orEmpty())
            }
        }
    }

    fun getCredentialsToUpgrade(): Credentials? {
        return userRepositoryKt.getCredentialsToUpgrade()
    }

}
