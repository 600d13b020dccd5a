/*
 * Applies LiveData updates to ListRealEstateTypesFragment. The index selects the value type and
 * its target: selected filter chips, whether the secondary text is tappable, the title text, or
 * the grouped option list.
 */
package app.onboarding.ui

import android.view.View
import androidx.lifecycle.Observer
import app.search2.RealEstateTypeOption
import app.model.FilterOption
import com.elriren.realestate.db.RealEstateType
import com.elriren.realestate.onboarding.ui.ListRealEstateTypesFragment
import com.elriren.realestate.wimoveis.R

class RealEstateTypesObserver(
    private val owner: ListRealEstateTypesFragment,
    private val index: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (index) {
            0 -> (t as Set<FilterOption>).let {
                // An empty set only hides the search card, so the adapter keeps its previous chips
                // while the card is hidden.
                if (it.isNotEmpty()) {
                    owner.binding.searchCard.visibility = View.VISIBLE
                    owner.filterAdapter.submitList(it.toList())
                } else {
                    owner.binding.searchCard.visibility = View.GONE
                }
            }
            1 -> (t as Boolean).let {
                owner.binding.secondaryText.isClickable = it
                owner.binding.secondaryText.setTextColor(
                    if (it) owner.requireContext().getColor(R.color.orange_F55200)
                    else owner.requireContext().getColor(R.color.transparencia_aplicar)
                )
            }
            2 -> (t as RealEstateType?).let {
                // Falls back to the generic property-type title when no type is chosen or the type
                // has no metadata text.
                owner.binding.primaryText.text =
                    it?.metadata?.localizedText() ?: owner.getString(R.string.title_real_estate_property_type)
            }
            else -> (t as Map<String, List<RealEstateTypeOption>>?)?.let {
                // Flattens the map into one row list: each category gives a title row (skipped for
                // an empty name) followed by its options. For example, {"A": [x, y], "": [z]}
                // becomes Title(A), x, y, z, in the map's iteration order.
                owner.adapter.submitList(ArrayList<OptionAdapter.OptionRow>().apply {
                    it.forEach { (category, items) ->
                        if (category.isNotEmpty()) {
                            add(OptionAdapter.OptionRow.RowTitle(category))
                        }
                        items.forEach {
                            add(OptionAdapter.OptionRow.Row(it))
                        }
                    }
                })
            }
        }
    }
}
