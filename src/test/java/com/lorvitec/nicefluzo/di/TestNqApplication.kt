package com.lorvitec.nicefluzo.di

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric

/**
 * Robolectric, the app's host here, uses this in place of NqApplication (its "Test" prefix rule).
 * It does what Android does before Application.onCreate and Robolectric does not: it creates the
 * content providers of the manifest, FirebaseInitProvider and androidx.startup's among them.
 */
class TestNqApplication : NqApplication() {

    override fun onCreate() {
        // A new process starts without a WorkManager; the one of an earlier test would make
        // WorkManagerInitializer refuse to start another.
        WorkManagerImpl.setDelegate(null)
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
