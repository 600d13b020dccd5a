/*
 * Handles a tap on a gallery picture by navigating to the posting detail screen, with a
 * shared-element transition on the tapped image. The two constructors take either a
 * PictureListAdapter holder or a PictureAdapter holder and store it as an untyped owner. onClick
 * checks the owner's type to find the right image view and to set originListing to true or false.
 * Nothing happens when postingId is null or when owner is null.
 */
package app.gallery

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import com.elriren.realestate.listing.ui.PictureListAdapter
import com.elriren.realestate.wimoveis.R

class PostingClickListener : View.OnClickListener {

    /**
     * All values are captured at construction and never change, so each listener reflects the
     * posting values at the time its row was bound.
     */
    private val postingId: String?
    private val owner: Any?
    private val postingType: String?
    private val postingPosition: String?
    private val postingLevel: String?
    private val categoryListing: String?
    private val operationType: String?

    /*For the picture holders of PictureListAdapter; navigates with originListing set*/
    constructor(
        postingId: String?,
        owner: PictureListAdapter.PictureViewHolder?,
        postingType: String?,
        postingPosition: String?,
        postingLevel: String?,
        categoryListing: String?,
        operationType: String?
    ) {
        this.owner = owner
        this.postingId = postingId
        this.postingType = postingType
        this.postingPosition = postingPosition
        this.postingLevel = postingLevel
        this.categoryListing = categoryListing
        this.operationType = operationType
    }

    /*This constructor is used from PictureAdapter*/
    constructor(
        postingId: String?,
        owner: PictureAdapter.PictureViewHolder?,
        postingType: String?,
        postingPosition: String?,
        postingLevel: String?,
        categoryListing: String?,
        operationType: String?
    ) {
        this.owner = owner
        this.postingId = postingId
        this.postingType = postingType
        this.postingPosition = postingPosition
        this.postingLevel = postingLevel
        this.categoryListing = categoryListing
        this.operationType = operationType
    }

    /**
     * The two branches build the same arguments. They differ only in which image property they
     * read and in the originListing flag.
     */
    override fun onClick(view: View) {
        postingId?.let {
            if (owner is PictureListAdapter.PictureViewHolder) {
                // The posting id doubles as the transition name; for example, id "123" names the
                // image "123". The detail screen needs the same name for the shared element to
                // match.
                ViewCompat.setTransitionName(owner.imageView, it)
                // This step must run after setTransitionName, because transitionName is read here
                // and would otherwise still be the earlier value.
                val extras = FragmentNavigator.Extras.Builder()
                    .addSharedElement(owner.imageView, owner.imageView.transitionName)
                    .build()
                val navController = view.findNavController()
                // A null postingType or postingPosition becomes an empty string, while
                // postingLevel, categoryListing and operationType are passed as they are, possibly
                // null. recommendationPosition is always the string "0".
                navController.navigate(
                    R.id.action_global_to_posting_detail,
                    bundleOf(
                        "postingId" to it,
                        "postingType" to (this.postingType ?: ""),
                        "postingPosition" to (this.postingPosition ?: ""),
                        "postingLevel" to this.postingLevel,
                        "categoryListing" to this.categoryListing,
                        "operationType" to this.operationType,
                        "originRecommendation" to false,
                        "recommendationPosition" to "0",
                        "originListing" to true
                    ),
                    null,
                    extras
                )
            } else if (owner is PictureAdapter.PictureViewHolder) {
                // Same navigation as the branch above, except that originListing is false for taps
                // that come from PictureAdapter rows.
                ViewCompat.setTransitionName(owner.image, it)
                val extras = FragmentNavigator.Extras.Builder()
                    .addSharedElement(owner.image, owner.image.transitionName)
                    .build()
                val navController = view.findNavController()
                navController.navigate(
                    R.id.action_global_to_posting_detail,
                    bundleOf(
                        "postingId" to it,
                        "postingType" to (this.postingType ?: ""),
                        "postingPosition" to (this.postingPosition ?: ""),
                        "postingLevel" to this.postingLevel,
                        "categoryListing" to this.categoryListing,
                        "operationType" to this.operationType,
                        "originRecommendation" to false,
                        "recommendationPosition" to "0",
                        "originListing" to false
                    ),
                    null,
                    extras
                )
            }
        }
    }
}
