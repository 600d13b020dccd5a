/*
 * Tells ListAdapter that two recommendations are the same row when their postingIds match, and
 * unchanged when they compare equal with ==.
 */
package app.posting

import androidx.recyclerview.widget.DiffUtil
import com.elriren.realestate.common.vo.Recommendation

class RecommendationDiffCallback : DiffUtil.ItemCallback<Recommendation>() {

    override fun areItemsTheSame(oldItem: Recommendation, newItem: Recommendation): Boolean {
        return oldItem.postingId == newItem.postingId
    }

    override fun areContentsTheSame(oldItem: Recommendation, newItem: Recommendation): Boolean {
        return oldItem == newItem
    }
}
