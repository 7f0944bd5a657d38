// Stand-in for the hCaptcha SDK's failure, handed to the failure listeners.
package com.hcaptcha.sdk;

public final class HCaptchaException extends Exception {

    private static final long serialVersionUID = 1L;

    private final HCaptchaError hCaptchaError;

    public HCaptchaException(HCaptchaError hCaptchaError) {
        super(hCaptchaError.getMessage());
        this.hCaptchaError = hCaptchaError;
    }

    public HCaptchaError getHCaptchaError() {
        return hCaptchaError;
    }

    public int getStatusCode() {
        return hCaptchaError.getErrorId();
    }
}
