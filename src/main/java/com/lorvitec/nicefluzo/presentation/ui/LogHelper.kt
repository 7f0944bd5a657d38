/*
 * Writes log lines prefixed with the given class name under one tag, "Orpheus" by default, at
 * debug or error level.
 */
package com.lorvitec.nicefluzo.presentation.ui

import android.util.Log

class LogHelper(className: String, tag: String? = "Orpheus") {
    private val classDebugName: String
    private val isDebugging = true
    private val debugTag: String

    fun debug(str: String) {
        if (isDebugging) {
            Log.d(debugTag, "$classDebugName >_$str")
        }
    }

    fun error(str: String) {
        if (isDebugging) {
            Log.e(debugTag, "$classDebugName >_$str")
        }
    }

    fun error(str: String, tr: Throwable?) {
        if (isDebugging) {
            Log.e(debugTag, "$classDebugName >_$str", tr)
        }
    }

    init {
        classDebugName = className
        // An explicit null tag also falls back to the default.
        debugTag = tag ?: "Orpheus"
    }
}
