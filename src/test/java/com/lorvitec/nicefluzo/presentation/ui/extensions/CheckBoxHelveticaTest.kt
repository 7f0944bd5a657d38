package com.lorvitec.nicefluzo.presentation.ui.extensions

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.lorvitec.nicefluzo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckBoxHelveticaTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun drawsInTheAppFontAndColour() {
        val box = CheckBoxHelvetica(activity)

        assertEquals("font/gilroy_regular.otf", shadowOf(box.typeface).fontDescription.familyName)
        assertEquals(ContextCompat.getColor(activity, R.color.black_700), box.currentTextColor)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, activity.resources.displayMetrics),
            box.textSize, 0.01f)
    }

    @Test
    fun setCheckBoxColorTintsTheCheckedAndUncheckedStates() {
        val box = CheckBoxHelvetica(activity)

        box.setCheckBoxColor(box, Color.RED, Color.GRAY)

        val tint = CompoundButtonCompat.getButtonTintList(box)!!
        assertEquals(Color.RED, tint.getColorForState(intArrayOf(android.R.attr.state_checked), 0))
        assertEquals(Color.GRAY, tint.getColorForState(intArrayOf(), 0))
    }
}
