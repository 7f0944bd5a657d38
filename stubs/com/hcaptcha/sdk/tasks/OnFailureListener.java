// Stand-in for the hCaptcha SDK's failure callback.
package com.hcaptcha.sdk.tasks;

import com.hcaptcha.sdk.HCaptchaException;

public interface OnFailureListener {

    void onFailure(HCaptchaException exception);
}
