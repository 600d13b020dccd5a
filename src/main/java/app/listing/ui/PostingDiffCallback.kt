/*
 * Diffs RecyclerView items: with type 0 they form a feature list that mixes header titles and
 * features, and otherwise they are map posting summaries keyed by postingId, with contents
 * compared through equals.
 */
package app.listing.ui

import androidx.recyclerview.widget.DiffUtil
import app.search.FeatureHeaderTitle
import app.search.FeatureListItem
import app.search.ItemFeature
import com.elriren.realestate.db.PostingMiniForMap

class PostingDiffCallback(private val type: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        when (type) {
            0 -> return (newItem as FeatureListItem) == (oldItem as FeatureListItem)
            else -> return (oldItem as PostingMiniForMap) == (newItem as PostingMiniForMap)
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        when (type) {
            0 -> {
                val newItem = newItem as FeatureListItem
                val oldItem = oldItem as FeatureListItem
                // Items of different subtypes never match, so a header replaced by a feature at
                // one position is diffed as a removal plus an insertion. The when has no else, so
                // it relies on these two subtypes covering FeatureListItem.
                return when (newItem) {
                    is FeatureHeaderTitle -> (oldItem is FeatureHeaderTitle) &&
                            newItem.title === oldItem.title
                    is ItemFeature -> (oldItem is ItemFeature) &&
                            newItem.feature.id == oldItem.feature.id
                }
            }
            else ->  return (oldItem as PostingMiniForMap).postingId == (newItem as PostingMiniForMap).postingId
        }
    }
}
