/*
 * Wraps the microphone permission flow for a BaseActivity. runWithPermissions calls back at once
 * when access is already granted. Otherwise it stores the callback and issues a system request
 * with RECORD_AUDIO_REQUEST_CODE. The activity must then forward its permission result to
 * solveRequestPermissionsResult, which invokes the stored callback with a ResultPermissions value.
 * That stored callback is the state shared between the two calls, so a second runWithPermissions
 * before the result arrives replaces the first callback.
 */
package com.lorvitec.nicefluzo.presentation.ui.extensions

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity

class PermissionsHelper {

    companion object {
        const val RECORD_AUDIO_REQUEST_CODE = 1234
        val PERMISSIONS_RECORD_AUDIO = arrayOf(
            Manifest.permission.RECORD_AUDIO
        )
    }

    // region [Attributes]
    private var activityCaller: BaseActivity? = null
    /**
     * Set only by runWithPermissions; reaching solveRequestPermissionsResult with a matching code
     * before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var callbackResult: (ResultPermissions) -> Unit
    // endregion

    // region [Permissions helper]

    fun isMicrophoneAccessGranted(activity: BaseActivity): Boolean {
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns false whenever the system says a rationale should be shown; otherwise true, which
     * includes the case before any request has been made.
     */
    fun isNotShowAgain(activity: BaseActivity): Boolean {
        return !isShowRationale(activity)
    }

    private fun isShowRationale(activity: BaseActivity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)
    }

    private fun requestMicrophoneAccess(activity: BaseActivity) {
        // Request the microphone permission only if it is not granted yet
        when {
            ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED -> {
                activityCaller = activity
                ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_RECORD_AUDIO,
                    RECORD_AUDIO_REQUEST_CODE
                )
            }
        }
    }
    // endregion

    // region [Helper public functions]

    fun runWithPermissions(activity: BaseActivity, function: (ResultPermissions) -> Unit) {
        if (isMicrophoneAccessGranted(activity)) {
            function(ResultPermissions.GRANTED)
        } else {
            callbackResult = function
            requestMicrophoneAccess(activity)
        }
    }

    /**
     * Other request codes are ignored, so the activity can pass every permission result through
     * here.
     */
    fun solveRequestPermissionsResult(activity: BaseActivity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            when (requestCode) {
                RECORD_AUDIO_REQUEST_CODE -> {
                    for (i in permissions.indices) {
                        // Result codes other than granted or denied fall through without invoking
                        // the callback.
                        when (grantResults[i]) {
                            PackageManager.PERMISSION_GRANTED -> {
                                if (Manifest.permission.RECORD_AUDIO == permissions[i]) {
                                    callbackResult(ResultPermissions.GRANTED)
                                }
                            }
                            PackageManager.PERMISSION_DENIED -> {
                                // After a denial, true means the user can still be asked again;
                                // false means the system will no longer show the prompt.
                                if (isShowRationale(activity)) {
                                    callbackResult(ResultPermissions.DENIED_RATIONALE)
                                } else {
                                    callbackResult(ResultPermissions.DENIED_PERMANENTLY)
                                }
                            }
                        }
                    }
                }
            }
    }
    // endregion

}
