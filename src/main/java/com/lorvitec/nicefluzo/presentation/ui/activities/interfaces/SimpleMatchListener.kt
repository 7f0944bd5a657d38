/*
 * Supplies default bodies for the MatchListener callbacks, so an implementer overrides only the
 * events it cares about. Each default either writes the callback's name to the debug log under
 * DashboardActivity's tag or does nothing.
 */
package com.lorvitec.nicefluzo.presentation.ui.activities.interfaces

import android.util.Log
import com.ixritor.sdk.MatchListener
import com.lorvitec.nicefluzo.presentation.ui.activities.DashboardActivity
import org.json.JSONArray
import org.json.JSONObject

interface SimpleMatchListener: MatchListener {

    /**
     * Logs only the callback name; the results, offset, fallback and arrays are ignored unless an
     * implementer overrides this.
     */
    override fun ixritorDidFindMatch(results: JSONObject, offset: Long, fallback: String, firstArray: JSONArray, secondArray: JSONArray, thirdArray: JSONArray) {
        Log.d(DashboardActivity.TAG, "ixritorDidFindMatch")
    }

    override fun ixritorDidStopListening() {

    }

    override fun ixritorDidFindSomeError(errorMessage: String) {
        Log.d(DashboardActivity.TAG, "ixritorDidFindSomeError")
    }

    override fun ixritorDidStopClock() {

    }

    override fun ixritorShouldUpdateClock(offset: Long, clock: String) {
        Log.d(DashboardActivity.TAG, "ixritorShouldUpdateClock")
    }

    override fun ixritorDidReachEndOfContent() {

    }

    override fun ixritorDidChangeMatchedContent(previousContent: JSONObject?, newContent: JSONObject?) {
        Log.d(DashboardActivity.TAG, "ixritorDidChangeMatched")
    }

    override fun ixritorWillStartListening() {

    }

    override fun ixritorShouldTriggerEvent(value: JSONObject) {
        Log.d(DashboardActivity.TAG, "ixritorShouldTriggerEvent")

    }

    override fun ixritorDidNotFindMatch() {
        Log.d(DashboardActivity.TAG, "ixritorDidNotFindMatch")

    }

    /**
     * The SDK's own tag and message are dropped; only a fixed marker line is logged.
     */
    override fun ixritorShouldShowLog(tag: String, message: String) {
        Log.d(DashboardActivity.TAG, "ixritorShouldShowLog")
    }
}
