/*
 * Checkable button that switches between a selected and an unselected rectangle background, with
 * semibold or regular font. Every change through checked, setChecked or toggle goes through the
 * custom setter, so the look always follows the state.
 */
package com.elriren.realestate.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.elriren.realestate.wimoveis.R

class CheckableButtonProperty(context: Context, attributeSet: AttributeSet?) :
    AppCompatButton(context, attributeSet), Checkable {

    /**
     * The initializer does not run the setter, so the layout-defined look stays until the first
     * assignment.
     */
    var checked = false
        /**
         * Renamed for the JVM so the generated setter does not clash with Checkable.setChecked.
         */
        @JvmName("updateChecked")
        set(value) {
            field = value
            updateAppearance()
        }

    var value: Int = 0

    private fun updateAppearance() {
        if (checked) {
            background = context.getDrawable(R.drawable.btn_rectangle_operation_selected)
            typeface = ResourcesCompat.getFont(context, R.font.hind_semibold)
        } else {
            typeface = ResourcesCompat.getFont(context, R.font.hind_regular)
            background = context.getDrawable(R.drawable.btn_rectangle_operation_unselected)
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
