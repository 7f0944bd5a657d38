/*
 * Application subclass that builds the Dagger component when the object is constructed, then in
 * onCreate sets Gander storage, injects its own fields and calls App.init.
 */
package com.lorvitec.nicefluzo.di

import android.app.Application
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import com.ashokvarma.gander.Gander
import com.ashokvarma.gander.imdb.GanderIMDB
import com.lorvitec.nicefluzo.App
import com.lorvitec.nicefluzo.di.component.AppComponent
import com.lorvitec.nicefluzo.di.component.DaggerAppComponent
import javax.inject.Inject

open class NqApplication : Application() {

    /**
     * The component is built in a field initializer, so it exists before onCreate runs.
     */
    val appComponent: AppComponent  = DaggerAppComponent.builder()
        .application(this)
        .build()
    @Inject lateinit var preferences: SharedPreferences

    override fun onCreate() {
        super.onCreate()
        Gander.setGanderStorage(GanderIMDB.getInstance())
        // This must run before any read of preferences, which is lateinit.
        appComponent.inject(this)
        App.init(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

}
