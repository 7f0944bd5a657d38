package com.lorvitec.nicefluzo.presentation.ui.activities.interfaces

import android.util.Log
import com.ixritor.sdk.MatchListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * Gives every MatchListener callback a default body, so implementers override only the events they
 * need; the rest log the event name or do nothing.
 */
interface SimpleMatchListener: MatchListener {

    override fun ixritorDidFindMatch(results: JSONObject, offset: Long, fallback: String, firstArray: JSONArray, secondArray: JSONArray, thirdArray: JSONArray) {
        Log.d("OrpheusDashboard", "ixritorDidFindMatch")
    }

    override fun ixritorDidStopListening() {

    }

    override fun ixritorDidFindSomeError(errorMessage: String) {
        Log.d("OrpheusDashboard", "ixritorDidFindSomeError")
    }

    override fun ixritorDidStopClock() {

    }

    override fun ixritorShouldUpdateClock(offset: Long, clock: String) {
        Log.d("OrpheusDashboard", "ixritorShouldUpdateClock")
    }

    override fun ixritorDidReachEndOfContent() {

    }

    override fun ixritorDidChangeMatchedContent(previousContent: JSONObject?, newContent: JSONObject?) {
        Log.d("OrpheusDashboard", "ixritorDidChangeMatched")
    }

    override fun ixritorWillStartListening() {

    }

    override fun ixritorShouldTriggerEvent(value: JSONObject) {
        Log.d("OrpheusDashboard", "ixritorShouldTriggerEvent")

    }

    override fun ixritorDidNotFindMatch() {
        Log.d("OrpheusDashboard", "ixritorDidNotFindMatch")

    }

    /**
     * The SDK's tag and message are not forwarded; only the event name is logged.
     */
    override fun ixritorShouldShowLog(tag: String, message: String) {
        Log.d("OrpheusDashboard", "ixritorShouldShowLog")
    }
}
