/*
 * Button that acts as one segment of a row of filter options, drawing a start, middle or end
 * background from its value position and its checked state. Setting checked, directly or through
 * setChecked or toggle, restyles it at once. ViewFlags.state is shared by all buttons: a value-0
 * button resets it to 0. While it is 0, a value-4 button takes the end shape and sets it to 8, so
 * the result depends on the order in which buttons are styled.
 */
package com.elriren.realestate.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.elriren.realestate.wimoveis.R
import ui.ViewFlags

class CheckableButton(context: Context, attributeSet: AttributeSet?) :
    AppCompatButton(context, attributeSet), Checkable {

    var checked = false
        /**
         * Renamed for the JVM so the generated setter does not clash with Checkable.setChecked
         * below.
         */
        @JvmName("updateChecked")
        set(value) {
            field = value
            updateAppearance()
        }

    /**
     * Position in the row. Set it before checked, since only the checked setter restyles the
     * button.
     */
    var value: Int = 0

    // Picks background, text color and font from the position value and the checked state
    private fun updateAppearance() {
        if (checked) {
            if (value == 0) {
                ViewFlags.state = value
                background = context.getDrawable(R.drawable.btn_selected_filter_init)
            }
            if (value == 1) {
                background = context.getDrawable(R.drawable.btn_selected_filter_init)
            }
            if (value == 5) {
                background = context.getDrawable(R.drawable.btn_selected_filter_end)
            }
            if (value in 2..4) {
                background = context.getDrawable(R.drawable.btn_selected_filter)
            }
            // Example: after a value-0 button sets state to 0, a value-1 button gets the middle
            // drawable instead of the start one. A value-4 button gets the end drawable and sets
            // state to 8, so later value-4 buttons keep the middle one.
            if ((ViewFlags.state) == 0) {
                if (value == 1) {
                    background = context.getDrawable(R.drawable.btn_selected_filter)
                }
                if (value == 4) {
                    background = context.getDrawable(R.drawable.btn_selected_filter_end)
                    ViewFlags.state = 8
                }
            }
            setTextColor(context.getColor(R.color.black))
            typeface = ResourcesCompat.getFont(context, R.font.hind_semibold)
        } else {
            if (value == 0) {
                ViewFlags.state = value
                background = context.getDrawable(R.drawable.btn_unselected_filter_init)
            }
            if (value == 1) {
                background = context.getDrawable(R.drawable.btn_unselected_filter_init)
            }
            if (value == 5) {
                background = context.getDrawable(R.drawable.btn_unselected_filter_end)
            }
            if (value in 2..4) {
                background = context.getDrawable(R.drawable.btn_unselected_filter)
            }
            // Same state-dependent override as the checked branch, using the unselected drawables.
            if ((ViewFlags.state) == 0) {
                if (value == 1) {
                    background = context.getDrawable(R.drawable.btn_unselected_filter)
                }
                if (value == 4) {
                    background = context.getDrawable(R.drawable.btn_unselected_filter_end)
                    ViewFlags.state = 8
                }
            }
            typeface = ResourcesCompat.getFont(context, R.font.hind_regular)
        }
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(check: Boolean) {
        checked = check
    }

    override fun toggle() {
        checked = !checked
    }
}
