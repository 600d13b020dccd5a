/*
 * Handles a long press on a gallery picture by opening the vertical gallery for that posting,
 * using the posting values captured at construction.
 */
package app.gallery

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.elriren.realestate.wimoveis.R

class PostingLongClickListener : View.OnLongClickListener {

    private val postingId: String?
    private val postingType: String?
    private val postingPosition: String?
    private val postingLevel: String?
    private val categoryListing: String?
    private val operationType: String?

    constructor(
        postingId: String?,
        postingType: String?,
        postingPosition: String?,
        postingLevel: String?,
        categoryListing: String?,
        operationType: String?
    ) {
        this.postingId = postingId
        this.postingType = postingType
        this.postingPosition = postingPosition
        this.postingLevel = postingLevel
        this.categoryListing = categoryListing
        this.operationType = operationType
    }

    override fun onLongClick(view: View): Boolean {
        postingId?.let {
            val navController = view.findNavController()
            // Unlike the tap, this navigation has no shared-element extras. postingType and
            // postingPosition again default to empty strings, while the other three values may be
            // null.
            navController.navigate(
                R.id.action_listing_to_vertical_gallery,
                bundleOf(
                    "postingId" to it,
                    "postingType" to (postingType ?: ""),
                    "postingPosition" to (postingPosition ?: ""),
                    "postingLevel" to postingLevel,
                    "categoryListing" to categoryListing,
                    "operationType" to operationType,
                )
            )
        }
        // Returning true consumes the long press even when postingId is null, so the same press is
        // not also delivered as a tap.
        return true
    }
}
