/*
 * Opens the discarded postings list from the gallery's discard-limit dialog by navigating with the
 * gallery fragment's nav controller.
 */
package app.posting

import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.wimoveis.R

/** The discard-limit dialog's second button: it takes the user to the list of discarded postings. */
class EventParcel(private val fragment: PostingGalleryFragment) : () -> Unit {
    override fun invoke() {
        // The gallery fragment must sit inside a NavHostFragment whose graph has this action;
        // otherwise the lookup or the navigation throws.
        NavHostFragment.findNavController(fragment).navigate(R.id.to_hidden_posting_fragment)
    }
}
