/*
 * Opens the vertical photo gallery for a posting when its card is long-pressed, whether the
 * posting comes from the listing or from the map carousel. Each public constructor stores its
 * posting with a matching integer tag, and onLongClick uses that tag to cast the posting back
 * before navigating.
 */
package app.listing.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.elriren.realestate.db.PostingMini
import com.elriren.realestate.db.PostingMiniForMap
import com.elriren.realestate.wimoveis.R

/**
 * The constructor is private, so only the two typed constructors can set the tag. That keeps tag 0
 * paired with PostingMini and tag 1 with PostingMiniForMap, and the casts below depend on this
 * pairing.
 */
class PostingLongClickListener private constructor(private val type: Int, private val obj: Any)
    : View.OnLongClickListener {

    constructor(listingPosting: PostingMini)
        : this(0, listingPosting)

    constructor(carouselPosting: PostingMiniForMap)
        : this(1, carouselPosting)

    override fun onLongClick(view: View): Boolean {
        when (type) {
            0 -> {
                val postingMini = obj as PostingMini
                // Only the posting id carries data. Posting type and position are empty strings,
                // and null.toString() yields the literal string "null" for the other three keys.
                view.findNavController().navigate(
                    R.id.action_listing_to_vertical_gallery,
                    bundleOf(
                        "postingId" to postingMini.postingId,
                        "postingType" to "",
                        "postingPosition" to "",
                        "postingLevel" to null.toString(),
                        "categoryListing" to null.toString(),
                        "operationType" to null.toString()
                    ),
                    null,
                    null
                )
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true
            }
            else -> {
                val postingMini = obj as PostingMiniForMap
                view.findNavController().navigate(R.id.action_listing_to_vertical_gallery,
                    bundleOf(
                        "postingId" to postingMini.postingId,
                        "postingType" to "",
                        "postingPosition" to "",
                        "postingLevel" to null.toString(),
                        "categoryListing" to null.toString(),
                        "operationType" to null.toString()
                    ),
                    null,
                    null
                )
                return true
            }
        }
    }
}
