// Stand-in for the hCaptcha SDK's widget themes (only the one the app uses).
package com.hcaptcha.sdk;

public enum HCaptchaTheme {
    DARK
}
