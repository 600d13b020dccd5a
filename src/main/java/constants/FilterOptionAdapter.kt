/*
 * Collects widget attribute arrays under the names the widgets use.
 */
package constants

import com.elriren.realestate.wimoveis.R

/**
 * The widgets' styleable attribute arrays under the names the widgets read them by. A widget
 * reads an attribute by its index in the array (res/values/attrs_widgets.xml).
 */
object FilterOptionAdapter {
    /**
     * These are plain references, so index order follows the attrs file.
     */
    @JvmField
    val moneySelectorAttrs: IntArray = R.styleable.REMoneySelector
    @JvmField
    val rowSelectionAttrs: IntArray = R.styleable.RERowSelection
    /**
     * This is the same array ButtonSelectorStyleable.ATTRS holds.
     */
    @JvmField
    val BUTTON_SELECTOR_ATTRS: IntArray = R.styleable.REButtonSelector
}
