/*
 * Observes one of a FilterViewModel's sources, chosen by index. Index 0 takes a list of
 * FilterOption2 and rebuilds filterItems with the current selectedTypes. Any other index takes a
 * set and sets hasSelection to true when that set differs from selectedOptionIds.
 */
package app.alerts.create

import androidx.lifecycle.Observer
import app.model.FilterOption2

internal class FilterSetObserver(val owner: FilterViewModel, val index: Int) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (index) {
            0 -> owner.filterItems.value = owner.buildFilterItems((it as List<FilterOption2>), owner.selectedTypes.value)
            else -> owner.hasSelection.value = owner.selectedOptionIds != (it as Set<*>?)
        }
    }

}
