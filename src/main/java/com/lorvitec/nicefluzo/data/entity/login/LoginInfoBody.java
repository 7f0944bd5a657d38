/*
 * Request body for a login call, carrying credentials, a captcha token, an installation id and a
 * fixed application name. Instances are built through the nested builder, which collects each
 * value and passes itself to the private constructor.
 */
package com.lorvitec.nicefluzo.data.entity.login;

public class LoginInfoBody {
    private String login;
    private String password;
    private String captchaToken;
    private String applicationName;
    private String installationId;

    /**
     * Leaves every field null, including applicationName, which only the builder path fills in.
     */
    public LoginInfoBody() { }

    private LoginInfoBody(LoginInfoBodyBuilder builder) {
        // The builder's email value lands in the login field, so getLogin() returns it.
        this.login = builder.email;
        this.password = builder.password;
        this.installationId = builder.installationId;
        this.captchaToken = builder.captchaToken;
        // The application name is fixed here and cannot be set through the builder.
        this.applicationName = "ORPHEUS";
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }
    public String getCaptchaToken() {
        return captchaToken;
    }
    public String getApplicationName() {
        return applicationName;
    }

    public String getInstallationId() {
        return installationId;
    }

    /**
     * Each setter returns the builder for chaining; any value never set stays null in the built
     * body.
     */
    public static class LoginInfoBodyBuilder {
        private String email;
        private String password;
        private String captchaToken;
        private String installationId;

        public LoginInfoBodyBuilder email(String email) {
            this.email = email;
            return this;
        }

        public LoginInfoBodyBuilder password(String password) {
            this.password = password;
            return this;
        }

        public LoginInfoBodyBuilder captchaToken(String captchaToken) {
            this.captchaToken = captchaToken;
            return this;
        }

        public LoginInfoBodyBuilder installationId(String installationId) {
            this.installationId = installationId;
            return this;
        }

        public LoginInfoBody build() {
            return new LoginInfoBody(this);
        }
    }
}
