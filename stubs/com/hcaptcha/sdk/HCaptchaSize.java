// Stand-in for the hCaptcha SDK's widget sizes (only those the app uses).
package com.hcaptcha.sdk;

public enum HCaptchaSize {
    INVISIBLE,
    COMPACT
}
