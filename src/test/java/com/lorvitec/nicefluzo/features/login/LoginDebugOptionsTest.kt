/*
 * Sets FLAG_DEBUGGABLE before each test so that LoginActivity shows its debug layout, then
 * exercises each tool. A typed environment and the production button both write the environment
 * preference and offer a restart. A long press on the logo opens an environment sheet. A plain
 * click opens a test-user sheet that depends on the stored environment and fills in the
 * credentials. Three captcha options switch the private siteKey and hCaptchaSize fields, which are
 * read by reflection. pickFromSheet drives the sheets and runs the main looper before and after
 * each pick.
 */
package com.lorvitec.nicefluzo.features.login

import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import com.hcaptcha.sdk.HCaptchaSize
import com.lorvitec.nicefluzo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** LoginActivity on a debuggable build: its environment, test user and captcha key tools. */
@RunWith(RobolectricTestRunner::class)
class LoginDebugOptionsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * The value the production button is expected to write, and the stored environment that
     * selects the production test users.
     */
    private val production = "https://api.production.example/nova/"

    @Before
    fun debuggableBuild() {
        // Changes the flags on the application's own info before any activity is built. Each test
        // repeats it in @Before.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
    }

    private fun login(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Runs posted main-thread work so that the debug layout's visibility is settled before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.debug_environment_layout).visibility)
        return activity
    }

    private fun LoginActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Picks a row of the bottom sheet shown under the tag and returns the texts of its rows. */
    private fun LoginActivity.pickFromSheet(tag: String, position: Int): List<String> {
        // Lets the fragment transaction that shows the sheet complete, so findFragmentByTag finds
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        val list = sheet.requireView().findViewById<ListView>(R.id.list_view_users_dev)
        // Builds one row per adapter position straight from the adapter rather than from the
        // list's child views.
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        // Passes the row, its position and its adapter id, so the sheet's item listener receives
        // what a tap would give it.
        list.performItemClick(rows[position], position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet must have dismissed itself after the pick.
        assertNull(supportFragmentManager.findFragmentByTag(tag))
        // A row that is itself a TextView gives its own text; any other row gives the text of its
        // text_view_user_dev_mail child.
        return rows.map { row -> (row as? TextView)?.text?.toString()
            ?: row.findViewById<TextView>(R.id.text_view_user_dev_mail).text.toString() }
    }

    private fun assertRestartOffered() {
        // The latest dialog is dismissed after each check. A second call then passes only if a new
        // dialog was shown, because the dismissed one no longer reports isShowing.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("The environment has been changed. Orpheus application will restart.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()
    }

    @Test
    fun environmentFieldAndProductionButtonStoreTheEnvironmentAndOfferTheRestart() {
        val activity = login()

        activity.findViewById<EditText>(R.id.edit_text_environment).setText("https://dev-2.staging.example/nova/")
        activity.findViewById<View>(R.id.button_environment_ok).performClick()
        assertEquals("https://dev-2.staging.example/nova/", preferences.getString("environment", null))
        assertEquals("Environment updated: https://dev-2.staging.example/nova/", ShadowToast.getTextOfLatestToast())
        assertRestartOffered()

        activity.findViewById<View>(R.id.button_environment_prod).performClick()
        assertEquals(production, preferences.getString("environment", null))
        // The production button also writes its value into the field, not only into the
        // preference.
        assertEquals(production, activity.text(R.id.edit_text_environment))
        assertRestartOffered()
    }

    @Test
    fun longPressOnTheLogoPicksAnEnvironment() {
        val activity = login()

        activity.findViewById<View>(R.id.image_view_logo).performLongClick()
        // Position 2 is the third of seven rows; its entry ends up in the environment field.
        val shown = activity.pickFromSheet("EnvironmentListDialog", 2)

        assertEquals(7, shown.size)
        assertEquals("https://dev-2.staging.example/nova/", activity.text(R.id.edit_text_environment))
    }

    @Test
    fun onAStackEnvironmentTheLogoOffersTheStackTestUsersAndFillsTheFields() {
        val activity = login()

        // A plain click, unlike the long press, opens the test-user sheet.
        activity.findViewById<View>(R.id.image_view_logo).performClick()
        val shown = activity.pickFromSheet("UsersDevListDialog", 1)

        // No environment is stored in this test, so two users are listed. Position 1 fills in the
        // second user's email and password.
        assertEquals(listOf("ana@example.com", "luis@example.com"), shown)
        assertEquals("luis@example.com", activity.text(R.id.edit_text_username))
        assertEquals("secret2", activity.text(R.id.edit_text_password))
    }

    @Test
    fun onProductionTheLogoOffersTheProductionTestUsers() {
        // Stored before the activity is built, so the logo offers the production list, which has a
        // single user.
        preferences.edit().putString("environment", production).commit()
        val activity = login()

        activity.findViewById<View>(R.id.image_view_logo).performClick()
        val shown = activity.pickFromSheet("UsersDevListDialog", 0)

        assertEquals(listOf("ana@example.com"), shown)
        assertEquals("ana@example.com", activity.text(R.id.edit_text_username))
        assertEquals("secret1", activity.text(R.id.edit_text_password))
    }

    @Test
    fun captchaKeySelectorSwitchesTheSiteKeyAndSize() {
        val activity = login()
        // Reads the activity's private fields by name, so renaming either field breaks these
        // helpers.
        fun key() = ReflectionHelpers.getField<String>(activity, "siteKey")
        fun size() = ReflectionHelpers.getField<HCaptchaSize>(activity, "hCaptchaSize")
        assertEquals("10000000-ffff-ffff-ffff-000000000001" to HCaptchaSize.INVISIBLE, key() to size())

        // Each option sets its own key and size, and the last click restores the initial pair.
        activity.findViewById<View>(R.id.hcaptcha_qa_bot).performClick()
        assertEquals("30000000-ffff-ffff-ffff-000000000003" to HCaptchaSize.COMPACT, key() to size())

        activity.findViewById<View>(R.id.hcaptcha_qa_no_bot).performClick()
        assertEquals("20000000-ffff-ffff-ffff-000000000002" to HCaptchaSize.COMPACT, key() to size())

        activity.findViewById<View>(R.id.hcaptcha_prod).performClick()
        assertEquals("10000000-ffff-ffff-ffff-000000000001" to HCaptchaSize.INVISIBLE, key() to size())
    }
}
