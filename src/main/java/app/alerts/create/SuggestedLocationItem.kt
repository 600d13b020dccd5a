/*
 * Pairs a suggested location with a highlight string that may be null.
 */
package app.alerts.create

import com.elriren.realestate.db.SuggestedLocation

data class SuggestedLocationItem(val suggestedLocation: SuggestedLocation, val highlight: String?) {
    override fun toString(): String =
        "ListItemSuggested(suggestedLocation=$suggestedLocation, highlight=$highlight)"
}
