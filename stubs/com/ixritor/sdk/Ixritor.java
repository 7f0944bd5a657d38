// Stand-in for the metering SDK's entry point (com.ixritor.sdk, not served here). It drives no
// microphone and talks to no server: it keeps the credentials, the user id, the user metadata and
// the listeners in memory and in its own SharedPreferences, and starts or stops IxritorService.
package com.ixritor.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixritor.sdk.service.IxritorService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Ixritor {

    public static final String EXTRA_USER_INITIATED = "com.ixritor.sdk.extra.USER_INITIATED";

    private static final String PREFS_NAME = "com.ixritor.sdk";
    private static final String KEY_API_URL = "api_url";
    private static final String KEY_API_KEY = "api_key";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_METADATA = "user_metadata";
    private static final String KEY_PERMISSION_TEXT = "service_needs_permission_text";

    private static Ixritor instance;

    private final Context context;
    private final SharedPreferences prefs;
    private final List<InitializeListener> initializeListeners = new CopyOnWriteArrayList<>();
    private final List<MatchListener> matchListeners = new CopyOnWriteArrayList<>();
    private volatile boolean running;

    private Ixritor(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** One instance per application; a new application (as in each Robolectric test) gets a new one. */
    public static synchronized Ixritor getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new Ixritor(app);
        }
        return instance;
    }

    public void setCredentials(String apiUrl, String apiKey) {
        prefs.edit().putString(KEY_API_URL, apiUrl).putString(KEY_API_KEY, apiKey).apply();
    }

    public boolean isRunning() {
        return running;
    }

    /** Generated once (a random UUID) and kept in the SDK's preferences. */
    public synchronized String getUserId() {
        String userId = prefs.getString(KEY_USER_ID, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_USER_ID, userId).apply();
        }
        return userId;
    }

    /** Stores the metadata (a JSON object text) and reports to the listener on the calling thread. */
    public void setUserMetadata(String metadata, RequestListener listener) {
        try {
            new JSONObject(metadata);
        } catch (JSONException e) {
            listener.onFailure();
            return;
        }
        prefs.edit().putString(KEY_USER_METADATA, metadata).apply();
        listener.onSuccess();
    }

    /** The last metadata stored by setUserMetadata, or null when none was set. */
    public JSONObject getUserMetadata() {
        String metadata = prefs.getString(KEY_USER_METADATA, null);
        if (metadata == null) {
            return null;
        }
        try {
            return new JSONObject(metadata);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Empty unless set; StartReceiver then falls back to the service's meta-data. */
    public String getServiceNeedsPermissionText() {
        return prefs.getString(KEY_PERMISSION_TEXT, "");
    }

    public void setServiceNeedsPermissionText(String text) {
        prefs.edit().putString(KEY_PERMISSION_TEXT, text).apply();
    }

    public void addInitializeListener(InitializeListener listener) {
        initializeListeners.add(listener);
    }

    public void removeInitializeListener(InitializeListener listener) {
        initializeListeners.remove(listener);
    }

    public void addMatchListener(MatchListener listener) {
        matchListeners.add(listener);
    }

    public void removeMatchListener(MatchListener listener) {
        matchListeners.remove(listener);
    }

    public void startService() {
        startService(true);
    }

    /**
     * Without credentials (setCredentials) the service is not started and every InitializeListener
     * gets ixritorCouldNotBeInitialized; otherwise IxritorService is started, with the flag as the
     * EXTRA_USER_INITIATED extra, and every InitializeListener gets ixritorWasInitialized. The
     * listeners are called on the calling thread and stay registered.
     */
    public void startService(boolean userInitiated) {
        String apiUrl = prefs.getString(KEY_API_URL, "");
        String apiKey = prefs.getString(KEY_API_KEY, "");
        if (apiUrl == null || apiUrl.isEmpty() || apiKey == null || apiKey.isEmpty()) {
            for (InitializeListener listener : initializeListeners) {
                listener.ixritorCouldNotBeInitialized();
            }
            return;
        }
        Intent intent = new Intent(context, IxritorService.class)
                .putExtra(EXTRA_USER_INITIATED, userInitiated);
        context.startService(intent);
        running = true;
        for (InitializeListener listener : initializeListeners) {
            listener.ixritorWasInitialized();
        }
    }

    public void stopService() {
        context.stopService(new Intent(context, IxritorService.class));
        running = false;
    }
}
