/*
 * Drives the property type row of the second onboarding page from two LiveData streams, chosen by
 * which. Index 0 writes the summary's type names into the row as its selection. Any other index
 * switches the row between a disabled look and an active, clickable one. Both branches decide by
 * asking the fragment whether it has a development type.
 */
package app.onboarding.ui

import android.view.View
import androidx.lifecycle.Observer
import common.ClickAction
import app.search.SearchFilterSummary
import com.elriren.realestate.wimoveis.R

class FilterRowObserver(
    private val fragment: OnboardingPageTwoFragment,
    private val which: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (which) {
            0 -> {
                val summary = value as SearchFilterSummary?
                val selected = if (fragment.hasDevelopmentType())
                    ""
                else
                    summary!!.typeNames

                fragment.binding.propertyTypeRow.setOptionsSelected(selected)
            }
            else -> {
                // The disabled state removes clicks, halves the alpha, shows the all property
                // types title and hides the options. The else branch restores each of these four
                // settings, so toggling back and forth leaves no stale state.
                if (fragment.hasDevelopmentType()) {
                    fragment.binding.propertyTypeRow.isClickable = false
                    fragment.binding.propertyTypeRow.setOnClickListener(null)
                    fragment.binding.propertyTypeRow.alpha = 0.5f
                    val row = fragment.binding.propertyTypeRow
                    row.titleView.text = row.context.getString(R.string.filter_all_property_types)
                    row.optionsView.visibility = View.GONE
                } else {
                    fragment.binding.propertyTypeRow.isClickable = true
                    fragment.binding.propertyTypeRow.setOnClickListener(ClickAction(fragment))
                    fragment.binding.propertyTypeRow.alpha = 1.0f
                    val row = fragment.binding.propertyTypeRow
                    row.titleView.text = row.context.getString(R.string.filter_property_type_onboarding)
                    row.optionsView.visibility = View.VISIBLE
                }
            }
        }
    }
}
