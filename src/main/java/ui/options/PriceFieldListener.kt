/*
 * A text-change callback that revalidates the whole condo fee range on every change, whichever
 * field changed.
 */
package ui.options

import com.elriren.realestate.widget.RECondoFeeSelector

/**
 * After-text-changed action of the condo fee selector's fields (field 0 is "from", 1 is "to"):
 * the range is published without showing errors.
 */
class PriceFieldListener(private val owner: RECondoFeeSelector, private val field: Int) : (String) -> Unit {

    override fun invoke(text: String) {
        owner.validateInputs(false)
    }
}
