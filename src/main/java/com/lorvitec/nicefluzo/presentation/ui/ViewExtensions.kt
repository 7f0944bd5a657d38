/*
 * Enables or disables a button and paints it blue_solid when active or black_500 otherwise,
 * keeping state and color in step.
 */
package com.lorvitec.nicefluzo.presentation.ui

import android.widget.Button
import androidx.core.content.ContextCompat
import com.lorvitec.nicefluzo.R

fun Button.setActive(active: Boolean) {
    isEnabled = active
    if (active) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.blue_solid))
    } else {
        setBackgroundColor(ContextCompat.getColor(context, R.color.black_500))
    }
}
