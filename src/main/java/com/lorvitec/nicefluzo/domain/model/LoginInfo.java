/*
 * Holds a login request's credentials and device data: login, password, installation id and
 * captcha token. Values enter only through the nested builder, whose setters each return the
 * builder so calls chain before build(). The public no-arg constructor leaves every field null,
 * and with no setters a built instance is never changed by this class.
 */
package com.lorvitec.nicefluzo.domain.model;

public class LoginInfo {
    private String login;
    private String password;
    private String installationId;
    private String captchaToken;

    public LoginInfo() {
    }

    /**
     * Copies the builder's values at build time, so later builder calls leave this instance
     * unchanged; the builder's email becomes login.
     */
    private LoginInfo(LoginInfoBuilder builder) {
        login = builder.email;
        password = builder.password;
        installationId = builder.installationId;
        captchaToken = builder.captchaToken;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public String getInstallationId() {
        return installationId;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public static class LoginInfoBuilder {
        private String email;
        private String password;
        private String installationId;
        private String captchaToken;

        public LoginInfo build() {
            return new LoginInfo(this);
        }

        public LoginInfoBuilder captchaToken(String captchaToken) {
            this.captchaToken = captchaToken;
            return this;
        }

        public LoginInfoBuilder email(String email) {
            this.email = email;
            return this;
        }

        public LoginInfoBuilder installationId(String installationId) {
            this.installationId = installationId;
            return this;
        }

        public LoginInfoBuilder password(String password) {
            this.password = password;
            return this;
        }
    }
}
