/*
 * Opens a development unit's own posting from the units list by navigating from the holder's item
 * view.
 */
package app.posting

import android.os.Bundle
import androidx.navigation.Navigation
import app.alerts.create.DevelopmentUnitInfo
import com.elriren.realestate.wimoveis.R

/** A tap on one of a development's units opens that unit's own posting in the detail screen. */
class UnitClickListener(
    private val holder: PostingDetailAdapter.PostingViewHolder.UnitsViewHolder
) : (DevelopmentUnitInfo) -> Unit {

    override fun invoke(unit: DevelopmentUnitInfo) {
        // The nav controller is found from the item view, so the list must be inside a nav host.
        // The global action reaches the detail from any destination, and the bundle key must match
        // the detail screen's argument name.
        Navigation.findNavController(holder.itemView).navigate(
            R.id.action_global_to_posting_detail,
            Bundle().apply { putString("postingId", unit.id) }
        )
    }
}
