/*
 * Gives one name to the button selector's attribute array.
 */
package constants

import com.elriren.realestate.wimoveis.R

/**
 * The button selector's styleable attribute array (res/values/attrs_widgets.xml).
 */
object ButtonSelectorStyleable {
    /**
     * This is the same array object as R.styleable.REButtonSelector.
     */
    @JvmField
    val ATTRS: IntArray = R.styleable.REButtonSelector
}
