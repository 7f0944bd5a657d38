// Stand-in for the other panel app's user-info content provider, queried by ContentResolverDatasource at
// content://<R.string.user_info_provider>/user-info?token=<R.string.token_provider>. It answers one row whose
// "credentials" column holds the credentials JSON encrypted by the app's own CypherControllerImpl with the
// key R.string.key_version_1, or no row while it holds none. Not in the app manifest: register it with
// Robolectric.buildContentProvider(UserInfoProviderStub.class).create(<R.string.user_info_provider>).
package com.lorvitec.nicefluzo.stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.lorvitec.nicefluzo.R;
import com.lorvitec.nicefluzo.domain.crypt.CypherControllerImpl;

public class UserInfoProviderStub extends ContentProvider {

    private static volatile String credentialsJson;

    /** The credentials JSON the other app holds; null means it holds none. */
    public static void setCredentials(String json) {
        credentialsJson = json;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Null with a wrong path or token; a cursor with no row while the other app holds no credentials. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Context context = getContext();
        String json = credentialsJson;
        if (!"/user-info".equals(uri.getPath())
                || !context.getString(R.string.token_provider).equals(uri.getQueryParameter("token"))) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[] {"credentials"});
        if (json == null) {
            return cursor;
        }
        String encrypted;
        try {
            encrypted = new CypherControllerImpl(context.getString(R.string.key_version_1)).encrypt(json);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        cursor.addRow(new Object[] {encrypted});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
