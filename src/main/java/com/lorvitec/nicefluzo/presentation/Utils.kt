/*
 * Holds a single connectivity helper that any Context can call.
 */
package com.lorvitec.nicefluzo.presentation

import android.content.Context
import android.net.ConnectivityManager

object Utils {

    /**
     * True when the active network is connected.
     */
    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the safe call yields null, and null == true is false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
