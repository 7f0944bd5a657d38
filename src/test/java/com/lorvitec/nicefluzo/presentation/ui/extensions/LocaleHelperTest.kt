package com.lorvitec.nicefluzo.presentation.ui.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.lorvitec.nicefluzo.data.datasource.user.UserInfoDataSourceImpl
import com.lorvitec.nicefluzo.presentation.ui.activities.ForceUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocaleHelperTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun screensShowTheStoredPanelistLanguage() {
        // The key UserInfoDataSourceImpl.savePanelist keeps a French panelist's locale under.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(UserInfoDataSourceImpl.USER_LOCALE_PREFERENCE, "fr_FR").commit()

        val screen = Robolectric.buildActivity(ForceUpdateActivity::class.java).setup().get()

        assertEquals(
            listOf("Mise à jour requise",
                "Une nouvelle version d'Orpheus est disponible. Mettez l'application à jour pour continuer à participer.",
                "Mettre à jour"),
            texts(screen.findViewById(android.R.id.content)))
    }
}
