/*
 * On click, opens the vertical gallery for one listing and passes the listing's id, type,
 * position, level, category and operation type as navigation arguments.
 */
package app.listing.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.elriren.realestate.wimoveis.R

class ListingGalleryClickListener(
    private val postingId: String?,
    private val postingType: String?,
    private val postingPosition: String?,
    private val postingLevel: String?,
    private val categoryListing: String?,
    private val operationType: String?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Without a postingId the click does nothing. Type and position fall back to empty
        // strings, while level, category and operation type are passed even when null.
        val id = postingId ?: return
        val type: String = postingType ?: ""
        val position: String = postingPosition ?: ""
        Navigation.findNavController(view).navigate(
            R.id.action_listing_to_vertical_gallery,
            bundleOf(
                "postingId" to id,
                "postingType" to type,
                "postingPosition" to position,
                "postingLevel" to postingLevel,
                "categoryListing" to categoryListing,
                "operationType" to operationType,
            ),
            null,
            null,
        )
    }
}
