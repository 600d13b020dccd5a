/*
 * Turns a click on a saved filter row into a callback on the holder's listener, passing the filter
 * rebuilt from its stored JSON data. The action type decides which callback is used.
 */
package app.listing.ui

import android.view.View
import app.model.SerializedFilter
import app.search.Filter
import state.AppState

/**
 * Handles clicks on saved filter and alert items of FilterAdapter2.
 */
class AlertFilterClickListener(
    val holder: RecentFilterAdapter.FilterViewHolder,
    val filter: SerializedFilter,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                holder.listener.onFilterSelectedItem(Filter.fromJson2(filter.data))
            }
            else -> {
                // Any action type other than 0 marks the app section and also passes the filter's
                // id. The id must be non-null here, or the !! throws.
                AppState.section = "Alertas"
                holder.listener.onFilterSelectedItemAt(Filter.fromJson2(filter.data), filter.id!!)
            }
        }
    }
}
