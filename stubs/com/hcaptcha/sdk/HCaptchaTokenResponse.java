// Stand-in for the hCaptcha SDK's answer to a passed verification.
package com.hcaptcha.sdk;

public final class HCaptchaTokenResponse {

    private final String tokenResult;

    HCaptchaTokenResponse(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
