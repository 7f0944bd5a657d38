package com.lorvitec.nicefluzo.data.conection;

import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored session, the access token saved under "access_token", to each private request
 * as its one Authorization header.
 */
public class AddCookiesInterceptor implements Interceptor {
    private final SharedPreferences preferences;

    public AddCookiesInterceptor(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String accessToken = preferences.getString("access_token", "");
        if (accessToken != null && !accessToken.isEmpty()) {
            builder.header("Authorization", "Bearer " + accessToken);
        }
        return chain.proceed(builder.build());
    }
}
