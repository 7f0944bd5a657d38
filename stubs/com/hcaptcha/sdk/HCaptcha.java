// Stand-in for the hCaptcha SDK's client (com.hcaptcha.sdk, not served here): a sign-in guard that
// shows no challenge. verifyWithHCaptcha answers on the main looper: success with the token
// "token-<siteKey>-<n>" (n counts the answers), or failure (INVALID_DATA) when the configured site key
// is null or empty. Listeners stay registered and answer every later verification too; no challenge
// is ever opened, so open listeners are kept but never called.
package com.hcaptcha.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.hcaptcha.sdk.tasks.OnFailureListener;
import com.hcaptcha.sdk.tasks.OnOpenListener;
import com.hcaptcha.sdk.tasks.OnSuccessListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class HCaptcha {

    private static final AtomicInteger tokenCounter = new AtomicInteger();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<HCaptchaTokenResponse>> successListeners = new CopyOnWriteArrayList<>();
    private final List<OnFailureListener> failureListeners = new CopyOnWriteArrayList<>();
    private final List<OnOpenListener> openListeners = new CopyOnWriteArrayList<>();
    private HCaptchaConfig config;

    private HCaptcha() {
    }

    /** Does not touch the activity, so it may be called from an activity's field initialiser. */
    public static HCaptcha getClient(FragmentActivity activity) {
        return new HCaptcha();
    }

    public HCaptcha setup(HCaptchaConfig config) {
        this.config = config;
        return this;
    }

    public HCaptcha verifyWithHCaptcha() {
        final String siteKey = config != null ? config.siteKey : null;
        mainHandler.post(() -> {
            if (siteKey == null || siteKey.isEmpty()) {
                HCaptchaException exception = new HCaptchaException(HCaptchaError.INVALID_DATA);
                for (OnFailureListener listener : failureListeners) {
                    listener.onFailure(exception);
                }
            } else {
                HCaptchaTokenResponse response = new HCaptchaTokenResponse(
                        "token-" + siteKey + "-" + tokenCounter.incrementAndGet());
                for (OnSuccessListener<HCaptchaTokenResponse> listener : successListeners) {
                    listener.onSuccess(response);
                }
            }
        });
        return this;
    }

    public HCaptcha addOnSuccessListener(OnSuccessListener<HCaptchaTokenResponse> listener) {
        successListeners.add(listener);
        return this;
    }

    public HCaptcha addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public HCaptcha addOnOpenListener(OnOpenListener listener) {
        openListeners.add(listener);
        return this;
    }
}
