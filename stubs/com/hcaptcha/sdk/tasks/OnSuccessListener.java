// Stand-in for the hCaptcha SDK's success callback.
package com.hcaptcha.sdk.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
