/*
 * Maps a domain LoginInfo into a LoginInfoBody through the body's builder.
 */
package com.lorvitec.nicefluzo.data.entity.mappers

import com.lorvitec.nicefluzo.data.entity.login.LoginInfoBody
import com.lorvitec.nicefluzo.domain.model.LoginInfo

/**
 * The domain login value is sent as the body's email.
 */
fun LoginInfo.toLoginBody(): LoginInfoBody =
        LoginInfoBody.LoginInfoBodyBuilder().email(login)
                .password(password).installationId(installationId).captchaToken(captchaToken).build()
