/*
 * Tells DiffUtil how to compare pictures, postings or videos, with kind fixing the item type that
 * both methods cast to.
 */
package app.listing.ui

import androidx.recyclerview.widget.DiffUtil
import com.elriren.realestate.db.Picture
import com.elriren.realestate.db.PostingMini
import com.elriren.realestate.db.Video

// kind selects the item type compared: 0 pictures, 1 postings, otherwise videos
class ItemDiffCallback2(
    private val kind: Int
) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        return when (kind) {
            // Pictures never match, so every picture in a new list is handled as a removal plus an
            // insertion.
            0 -> { oldItem as Picture
                newItem as Picture
                false
            }

            1 -> { oldItem as PostingMini
                newItem as PostingMini
                // Postings match by postingId and count as unchanged only when equals holds for
                // the whole object.
                oldItem.postingId == newItem.postingId
            }

            else -> { oldItem as Video
                newItem as Video
                // Videos use reference for both checks, so a matched video is always treated as
                // unchanged.
                oldItem.reference == newItem.reference
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        return when (kind) {
            0 -> { oldItem as Picture
                newItem as Picture
                false
            }

            1 -> { oldItem as PostingMini
                newItem as PostingMini
                oldItem == newItem
            }

            else -> { oldItem as Video
                newItem as Video
                oldItem.reference == newItem.reference
            }
        }
    }
}
