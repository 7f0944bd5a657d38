/*
 * Maps a domain LoginInfo into a LoginInfoBody through the body's builder.
 */
package com.lorvitec.nicefluzo.data.entity.mappers.bodymappers;

import com.lorvitec.nicefluzo.data.entity.login.LoginInfoBody;
import com.lorvitec.nicefluzo.data.entity.mappers.DataMapper;
import com.lorvitec.nicefluzo.domain.model.LoginInfo;

import javax.inject.Inject;

@Deprecated
public class LoginBodyMapper implements DataMapper<LoginInfo, LoginInfoBody> {

    @Inject
    public LoginBodyMapper() { }

    @Override
    public LoginInfoBody map(LoginInfo loginInfo) {
        // No captcha token is set, so the result carries null there; the application name comes
        // from the LoginInfoBody constructor.
        return new LoginInfoBody.LoginInfoBodyBuilder()
                .email(loginInfo.getLogin())
                .password(loginInfo.getPassword())
                .installationId(loginInfo.getInstallationId())
                .build();
    }

}
