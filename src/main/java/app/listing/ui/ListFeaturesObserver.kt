/*
 * Applies `LiveData` values to `ListFeaturesFragment`, with the constructor int choosing the
 * meaning. Mode 0 submits a list of `FeatureListItem` to the adapter. Any other mode treats the
 * value as a `Boolean` that enables or disables the apply button, setting both its text colour and
 * its clickability.
 */
package app.listing.ui

import com.elriren.realestate.db.Feature
import app.search.FeatureListItem
import androidx.lifecycle.Observer
import com.elriren.realestate.listing.ui.ListFeaturesFragment
import com.elriren.realestate.wimoveis.R

class ListFeaturesObserver(val fragment: ListFeaturesFragment, val DEFAULT_VALUE: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (DEFAULT_VALUE) {
            0 -> {
                with(fragment) {
                    // The unchecked cast is trusted; a value of another type fails inside the
                    // adapter.
                    adapter.submitList(t as List<FeatureListItem>)
                }
            }
            else -> {
                // A null or non-`Boolean` value throws on this cast.
                val isEnabled = t as Boolean
                with(fragment) {
                    applyViewButton.setTextColor(requireContext().getColor(if (isEnabled) R.color.orange_F55200 else R.color.transparencia_aplicar))
                    applyViewButton.isClickable = isEnabled
                }
            }
        }
    }

}
