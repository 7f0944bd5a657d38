// Stand-in for the metering SDK's match callbacks. The stand-in records no audio, so it never
// calls them; Ixritor only keeps the registered listeners.
package com.ixritor.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

public interface MatchListener {

    void ixritorDidFindMatch(JSONObject results, long offset, String fallback,
                             JSONArray firstArray, JSONArray secondArray, JSONArray thirdArray);

    void ixritorDidNotFindMatch();

    void ixritorDidChangeMatchedContent(JSONObject previousContent, JSONObject newContent);

    void ixritorDidReachEndOfContent();

    void ixritorWillStartListening();

    void ixritorDidStopListening();

    void ixritorDidFindSomeError(String errorMessage);

    void ixritorShouldUpdateClock(long offset, String clock);

    void ixritorDidStopClock();

    void ixritorShouldTriggerEvent(JSONObject value);

    void ixritorShouldShowLog(String tag, String message);

    boolean ixritorShouldAskForMicrophoneAccess();
}
