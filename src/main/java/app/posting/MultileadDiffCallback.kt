/*
 * Tells ListAdapter how to diff Multilead lists on submit. Items count as the same only when fully
 * equal, and contents count as the same when their postingId matches.
 */
package app.posting

import androidx.recyclerview.widget.DiffUtil
import com.elriren.realestate.common.vo.Multilead

class MultileadDiffCallback : DiffUtil.ItemCallback<Multilead>() {
    override fun areItemsTheSame(oldItem: Multilead, newItem: Multilead): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: Multilead, newItem: Multilead): Boolean =
        oldItem.postingId == newItem.postingId
}
