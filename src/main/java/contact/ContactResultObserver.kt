/*
 * Watches the result of a question sent from the detail's question row.
 */
package contact

import android.util.Log
import androidx.lifecycle.Observer
import app.analytics.QuestionLeadEventSuccess
import app.auth2.Resource
import app.posting.PostingDetailAdapter
import app.posting.QuestionsStateSuccessDialogFragment

/**
 * The result of a question sent from the posting detail's question buttons. A sent question is tracked as a lead
 * from screenName and confirmed with the success dialog; a failure is logged and the buttons stay as they are.
 */
class ContactResultObserver(
    private val holder: PostingDetailAdapter.PostingViewHolder.QuestionViewHolder,
    private val screenName: String
) : Observer<Resource<*>?> {

    override fun onChanged(resource: Resource<*>?) {
        // Each Success emission tracks the lead and shows the dialog, so a repeated Success would
        // do both again.
        when (resource) {
            is Resource.Success -> {
                // The tracker may be null, in which case nothing is tracked but the dialog still
                // shows. The last argument records whether a user is logged in, as "Si" or "No".
                holder.tracker?.track(
                    QuestionLeadEventSuccess(
                        screenName,
                        holder.postingId,
                        holder.userIdCustom,
                        holder.categoryListing,
                        holder.siteSection,
                        holder.leadType,
                        holder.postingTypes,
                        holder.sourceTypes,
                        holder.postingPosition,
                        holder.operationType,
                        holder.postingLeve,
                        if (holder.viewModelContact.currentUser != null) "Si" else "No"
                    )
                )
                // The dialog is shown through the holder's fragment manager under the tag
                // "questionsStateSuccessDialog".
                QuestionsStateSuccessDialogFragment().show(holder.fragmentManager, "questionsStateSuccessDialog")
            }
            is Resource.Loading, null -> {}
            else -> Log.d("QuestionViewHolder", "Question not sent: $resource")
        }
    }
}
