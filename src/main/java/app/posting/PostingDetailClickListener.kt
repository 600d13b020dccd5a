/*
 * Handles the posting detail screen's back, multimedia and share buttons by action code. The back
 * code first raises two process-wide contact session flags. Collapse and expand pass a boolean to
 * the fragment. Any other code records a share analytics event and opens the system share chooser
 * with the posting's link.
 */
package app.posting

import android.content.Intent
import android.view.View
import app.analytics.PostingActionEvent
import app.search.Filter
import state.ContactSessionFlags
import app.ui.toOperationString
import com.elriren.realestate.listing.ui.detail.PostingDetailFragment
import com.elriren.realestate.wimoveis.R

class PostingDetailClickListener(
    private val fragment: PostingDetailFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            CONTACT_BACK_ACTION -> {
                // Both flags are set before the back press, so they already hold true when the
                // previous screen takes over. requireActivity() throws if the fragment is
                // detached.
                ContactSessionFlags.contactSentFlag = true
                ContactSessionFlags.contactSessionFlag = true
                fragment.requireActivity().onBackPressed()
            }
            MULTIMEDIA_COLLAPSE_ACTION -> {
                fragment.setMultimediaExpanded(false)
            }
            MULTIMEDIA_EXPAND_ACTION -> {
                fragment.setMultimediaExpanded(true)
            }
            else -> {
                // The operation string is null when there is no last filter or the filter has no
                // search type.
                fragment.fbAnalytics.track(
                    PostingActionEvent(
                        Filter.lastFilter?.searchType?.let { toOperationString(it) },
                        1
                    )
                )
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                }
                // The URL is formatted into a string resource and is null if the posting data has
                // not loaded.
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT, fragment.getString(
                        R.string.listing_detail_share,
                        fragment.viewModel.bsrePosting?.value?.data?.url
                    )
                )
                val shareActivityProp = Intent.createChooser(shareIntent, fragment.getString(R.string.touch_of_share))
                fragment.startActivity(shareActivityProp)
            }
        }
    }

    companion object {
        const val CONTACT_BACK_ACTION = 0
        const val MULTIMEDIA_COLLAPSE_ACTION = 1
        const val MULTIMEDIA_EXPAND_ACTION = 2
    }

}
