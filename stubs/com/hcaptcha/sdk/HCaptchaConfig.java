// Stand-in for the hCaptcha SDK's verification settings, built with HCaptchaConfig.builder().
package com.hcaptcha.sdk;

public final class HCaptchaConfig {

    final String siteKey;
    final String locale;
    final HCaptchaSize size;
    final HCaptchaTheme theme;

    private HCaptchaConfig(Builder builder) {
        this.siteKey = builder.siteKey;
        this.locale = builder.locale;
        this.size = builder.size;
        this.theme = builder.theme;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String siteKey;
        private String locale;
        private HCaptchaSize size = HCaptchaSize.INVISIBLE;
        /**
         * The theme defaults to DARK in this stub, whereas the hCaptcha SDK's config defaults to
         * LIGHT when no theme is set.
         */
        private HCaptchaTheme theme = HCaptchaTheme.DARK;

        private Builder() {
        }

        public Builder siteKey(String siteKey) {
            this.siteKey = siteKey;
            return this;
        }

        public Builder locale(String locale) {
            this.locale = locale;
            return this;
        }

        public Builder size(HCaptchaSize size) {
            this.size = size;
            return this;
        }

        public Builder theme(HCaptchaTheme theme) {
            this.theme = theme;
            return this;
        }

        public HCaptchaConfig build() {
            return new HCaptchaConfig(this);
        }
    }
}
