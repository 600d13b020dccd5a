/*
 * Routes FilterDialog clicks by id to navigation and dismissal, and branches 0 and 1 do the same
 * thing.
 */
package app.dialogs

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.ui.navigateToDestination
import com.elriren.realestate.wimoveis.R

class FilterClickListener(
    private val owner: FilterDialog,
    private val id: Int,
) : View.OnClickListener {

    // 0 and 1 open the filter screen, 2 only closes, any other id opens alert creation
    override fun onClick(it: View) = when (id) {
        0 -> {
            owner.navigateToDestination(R.id.action_listing_to_filter)
            owner.dismiss()
        }
        1 -> {
            owner.navigateToDestination(R.id.action_listing_to_filter)
            owner.dismiss()
        }
        2 -> {
            owner.dismiss()
        }
        else -> {
            owner.dismiss()
            // serializedFilterId was set in onCreateView, which runs before any click. When the
            // argument was absent it is an empty string and is forwarded as is.
            val bundle = bundleOf("serialized_filter_id" to owner.serializedFilterId)
            // The filter id is passed on under the same key FilterDialog read it from.
            NavHostFragment.findNavController(owner)
                .navigate(R.id.action_global_to_create_alert, bundle)
        }
    }
}
