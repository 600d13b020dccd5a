/*
 * Shows a posting's pictures as thumbnail rows, which ListAdapter diffs by picture id. The owner
 * sets postingId, postingType and postingPosition first, since each bind passes them, with the
 * row's holder, to the listener that opens the full-screen view.
 */
package listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listing.ui.PostingClickListener3
import app.ui.loadLogo
import com.elriren.realestate.db.Picture
import com.elriren.realestate.wimoveis.R

/**
 * The vertical gallery: a posting's pictures one under the other.
 */
class VerticalGalleryAdapter : ListAdapter<Picture, VerticalGalleryAdapter.PictureViewHolder>(PictureDiffCallback()) {

    // The posting the pictures belong to; a tapped picture opens them full screen at its place.
    var postingId = ""
    /**
     * Both stay null unless the owner sets them, and are handed on unchanged.
     */
    var postingType: String? = null
    var postingPosition: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PictureViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_image, parent, false))

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        // Only the thumbnail URL is loaded into the row.
        holder.image.loadLogo(getItem(position).thumbnailUrl)
        // The values are read at bind time, so changing postingId later reaches only rows bound
        // afterwards.
        holder.image.setOnClickListener(PostingClickListener3(postingId, postingType, postingPosition, holder))
    }

    class PictureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.img)
    }

    class PictureDiffCallback : DiffUtil.ItemCallback<Picture>() {
        override fun areItemsTheSame(oldItem: Picture, newItem: Picture) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Picture, newItem: Picture) = oldItem == newItem
    }
}
