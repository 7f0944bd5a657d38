/*
 * Gives a checkbox a font loaded from the app's assets, a text color from resources and a fixed
 * text size, and offers a helper that tints a checkbox's box by its checked state.
 */
package com.lorvitec.nicefluzo.presentation.ui.extensions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.lorvitec.nicefluzo.R;

public class CheckBoxHelvetica extends AppCompatCheckBox {
    public CheckBoxHelvetica(Context context) {
        super(context);
        init();
    }

    public CheckBoxHelvetica(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckBoxHelvetica(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs from every constructor after super, so it overrides any font, color or size set through
     * XML attributes. setTextSize(13) uses scaled pixels, the TextView default unit.
     */
    private void init() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/gilroy_regular.otf"));
        setTextColor(ContextCompat.getColor(getContext(), R.color.black_700));
        setTextSize(13);
    }

    /**
     * Change CheckBox color in your code.
     *<p>
     * Use Case:
     *<blockquote><pre>
     *     CheckBoxHelvetica checkBox = findViewById(R.id.custom_font_checkbox);
     *     setCheckBoxColor(checkBox,ContextCompat.getColor(this, R.color.black_500), ContextCompat.getColor(this, R.color.black_500));
     *
     * */

    public void setCheckBoxColor(CheckBox checkBox, int checkedColor, int uncheckedColor) {

        // ColorStateList uses the first entry whose states match, and an empty state set matches
        // anything, so the empty entry must stay last. A checked box matches the first entry and
        // gets checkedColor; an unchecked one falls through to uncheckedColor.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{}  // unchecked
        };
        int[] colors = new int[]{
                checkedColor,
                uncheckedColor
        };
        // The tint goes on the checkBox argument, not on this view.
        CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(states, colors));
    }

}
