/*
 * Calls the holder's listener to flip the recommendation's favorite flag and observes the returned
 * result with an ObserverDispatcher bound to the holder's lifecycle owner.
 */
package app.posting

import app.auth2.ObserverDispatcher
import com.elriren.realestate.common.vo.Recommendation

class LikeToggleAction(private val holder: RecommendationsAdapter.RecommendationViewHolder,
                       private val recommendation: Recommendation
): Function0<Unit> {
    override fun invoke() {
        val postingId = recommendation.postingId
        // The new value is the negation of the current one, so a favorited posting is sent false;
        // lifecycleOwner must be set or the !! throws.
        holder.recommendationListener.likePosting(postingId,
                                                !recommendation.favorite)
            .observe(holder.lifecycleOwner!!, ObserverDispatcher(recommendation, holder))
    }
}
