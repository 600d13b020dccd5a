/*
 * Lists the units of the spinner's chosen type by handing the holder the matching entry of the
 * units map.
 */
package app.posting

import android.view.View
import android.widget.AdapterView
import app.alerts.create.DevelopmentUnitInfo

/**
 * The unit type spinner of a development: choosing a type lists that type's units. The holder's unitNames are the
 * spinner's entries, in order.
 */
class UnitSelectionListener(
    private val units: Map<String, List<DevelopmentUnitInfo>>,
    private val holder: PostingDetailAdapter.PostingViewHolder.UnitsViewHolder
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes unitNames, and that name keys units. A name with no units gives an
        // empty list, so the list clears instead of keeping the previous type's units.
        PostingDetailAdapter.PostingViewHolder.UnitsViewHolder.setUnits(holder, units[holder.unitNames[position]].orEmpty())
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // The list keeps the units of the last chosen type.
    }
}
