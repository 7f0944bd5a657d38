package com.lorvitec.nicefluzo.presentation.ui

import android.util.Log

class LogHelper(className: String, tag: String? = "Orpheus") {
    private val mClassDebugName: String
    /**
     * This flag is always true, so every call writes to Logcat.
     */
    private val isDebugging = true
    private val debugTag: String

    fun debug(str: String) {
        if (isDebugging) {
            Log.d(debugTag, "$mClassDebugName >_$str")
        }
    }

    fun error(str: String) {
        if (isDebugging) {
            Log.e(debugTag, "$mClassDebugName >_$str")
        }
    }

    fun error(str: String, tr: Throwable?) {
        if (isDebugging) {
            Log.e(debugTag, "$mClassDebugName >_$str", tr)
        }
    }

    init {
        mClassDebugName = className
        // A tag passed as null explicitly also falls back to "Orpheus", the same as leaving it
        // out.
        debugTag = tag ?: "Orpheus"
    }
}
