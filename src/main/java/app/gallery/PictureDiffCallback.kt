/*
 * Tells DiffUtil that pictures with equal urls are one item, and that such an item needs rebinding
 * only when equals says the two objects differ.
 */
package app.gallery

import androidx.recyclerview.widget.DiffUtil
import com.elriren.realestate.discarded.vo.Picture

/**
 * A picture is only its url, so two pictures are the same item when their urls match.
 */
class PictureDiffCallback : DiffUtil.ItemCallback<Picture>() {
    override fun areItemsTheSame(oldItem: Picture, newItem: Picture): Boolean = oldItem.url == newItem.url

    override fun areContentsTheSame(oldItem: Picture, newItem: Picture): Boolean = oldItem == newItem
}
