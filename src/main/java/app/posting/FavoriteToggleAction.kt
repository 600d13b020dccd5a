package app.posting

import app.auth2.ObserverDispatcher
import com.elriren.realestate.common.vo.Multilead

/**
 * Asks the holder's listener to set the opposite favorite state of [multilead] and observes the result.
 */
class FavoriteToggleAction(
    private val holder: MultileadAdapter.MultileadViewHolder,
    private val multilead: Multilead
) : () -> Unit {
    /**
     * The requested state is the negation of the bound value, so tapping twice before a rebind
     * requests the same state twice.
     */
    override fun invoke() {
        holder.listener.likePosting(multilead.postingId, multilead.favorite.not())
            .observe(holder.lifecycleOwner!!, ObserverDispatcher(multilead, holder))
    }
}
