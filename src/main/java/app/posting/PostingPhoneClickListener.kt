/*
 * Reacts to taps on a contact card's phone controls. The call code notifies the card's listener
 * and swaps the phone button for the visible number. The show code and any other code notify the
 * listener only when the first or the second phone entry, respectively, is marked valid.
 */
package app.posting

import android.view.View
import androidx.core.view.isVisible
import com.elriren.realestate.db.BSREPostingFromApi

class PostingPhoneClickListener(
    private val posting: BSREPostingFromApi,
    private val owner: PostingDetailAdapter.PostingViewHolder.ContactViewHolder,
    private val clickAction: Int,
) : View.OnClickListener {

    /**
     * This secondary constructor takes the holder first and fixes the action to CALL_NUMBER_ONE.
     */
    constructor(
        owner: PostingDetailAdapter.PostingViewHolder.ContactViewHolder,
        posting: BSREPostingFromApi,
    ) : this(posting, owner, CALL_NUMBER_ONE)

    override fun onClick(view: View?) {
        when (clickAction) {
            CALL_NUMBER_ONE -> {
                owner.listener.onPostingChanged(posting)
                owner.binding.phoneButton.isVisible = false
                owner.binding.phoneNumber.isVisible = true
            }
            SHOW_NUMBER_ONE -> {
                // Any null along the chain, or a valid flag that is not true, makes this false,
                // and the click then does nothing.
                val actionOk = posting.contactInfo
                    ?.phone
                    ?.get(0)
                    ?.valid == true

                when {
                    actionOk -> {
                        owner.listener.onPostingChanged(posting)
                        return
                    }
                }
            }
            else -> {
                val actionOk = posting.contactInfo
                    ?.phone
                    ?.get(1)
                    ?.valid == true

                when {
                    actionOk -> {
                        owner.listener.onPostingChanged(posting)
                        return
                    }
                }
            }
        }
    }

    companion object {
        const val CALL_NUMBER_ONE = 0
        const val SHOW_NUMBER_ONE = 1
    }
}
