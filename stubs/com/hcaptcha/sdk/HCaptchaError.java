// Stand-in for the hCaptcha SDK's error codes (only the one the stand-in reports).
package com.hcaptcha.sdk;

public enum HCaptchaError {

    INVALID_DATA(8, "Invalid data is not accepted by endpoints");

    private final int errorId;
    private final String message;

    HCaptchaError(int errorId, String message) {
        this.errorId = errorId;
        this.message = message;
    }

    public int getErrorId() {
        return errorId;
    }

    public String getMessage() {
        return message;
    }
}
