/*
 * Blocks on the Firebase Cloud Messaging registration token task and returns the token, logging
 * any failure and returning an empty string instead.
 */
package com.lorvitec.nicefluzo.data.datasource

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseTokenProvider {

    fun getToken(): String {
        val task = FirebaseMessaging.getInstance().token
        return try {
            // Tasks.await throws if called on the main thread, and that exception is caught here
            // too, so callers must run this on a background thread.
            Tasks.await(task)
            task.getResult(Exception::class.java)!!
        } catch (exception: Exception) {
            exception.printStackTrace()
            ""
        }

    }

}
