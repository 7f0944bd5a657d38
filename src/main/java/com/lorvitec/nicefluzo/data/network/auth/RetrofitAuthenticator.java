/*
 * OkHttp authenticator that, when a request gets a 401 response, trades the stored refresh token
 * for a new access token and retries the request with it. It reads the refresh token and panelist
 * id from the local user data source and calls the refresh endpoint synchronously through the
 * provider. It then saves the new token back to the same data source and rebuilds the failed
 * request with a Bearer Authorization header. Any failure along the way is thrown rather than
 * returning null.
 */
package com.lorvitec.nicefluzo.data.network.auth;

import android.util.Log;

import com.lorvitec.nicefluzo.data.datasource.user.UserInfoLocalDataSource;
import com.lorvitec.nicefluzo.data.network.auth.presenter.RetrofitAuthenticatorProvider;
import com.lorvitec.nicefluzo.data.response.LoginAccessTokenResponse;
import com.lorvitec.nicefluzo.domain.exceptions.InvalidTokenException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Objects;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.HttpException;

public class RetrofitAuthenticator implements Authenticator {
    private static final String AUTHORIZATION = "Authorization";
    private static final String BEARER = "Bearer ";
    private final RetrofitAuthenticatorProvider provider;
    private final UserInfoLocalDataSource userInfoLocalDataSource;
    private final String TAG = "RetrofitAuthenticator";


    public RetrofitAuthenticator(final RetrofitAuthenticatorProvider provider,
                                 final UserInfoLocalDataSource userInfoLocalDataSource) {
        this.provider = provider;
        this.userInfoLocalDataSource = userInfoLocalDataSource;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response) throws IOException {
        final String currentRefreshToken = userInfoLocalDataSource.getRefreshToken();
        // Throws NullPointerException when no panelist is stored locally.
        final String username = Objects.requireNonNull(userInfoLocalDataSource.getPanelist()).getId();

        if (isValidCurrentRefreshToken(currentRefreshToken) && !username.isEmpty()) {
            retrofit2.Response<LoginAccessTokenResponse> apiResponse = Objects.requireNonNull(provider.getRefreshToken()).refreshAccessToken(username, currentRefreshToken);
            if (!apiResponse.isSuccessful()) {
                // A 401 from the refresh call itself ends in InvalidTokenException; any other
                // non-success code is thrown as Retrofit's HttpException.
                if (apiResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Log.d(TAG, "InvalidTokenException");
                    throw new InvalidTokenException();
                }
                throw new HttpException(apiResponse);
            }

            final String newAccessToken = apiResponse.body().getToken();
            userInfoLocalDataSource.saveAccessToken(newAccessToken);
            Request.Builder request = response.request().newBuilder();
            // Removing before adding leaves the retried request with exactly one Authorization
            // header, the new one.
            request.removeHeader(AUTHORIZATION);
            request.addHeader(AUTHORIZATION, BEARER + newAccessToken);
            return request.build();
        } else {
            Log.d(TAG, "isValidCurrentRefreshToken: false");
            throw new InvalidTokenException();
        }
    }

    private boolean isValidCurrentRefreshToken(final String refreshToken) {
        // Only emptiness is checked; a null token throws NullPointerException here.
        return !refreshToken.isEmpty();
    }
}
