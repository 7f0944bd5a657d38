// Stand-in for the hCaptcha SDK's callback for an opened challenge (the stand-in opens none).
package com.hcaptcha.sdk.tasks;

public interface OnOpenListener {

    void onOpen();
}
