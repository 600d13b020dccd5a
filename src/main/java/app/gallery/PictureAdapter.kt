/*
 * Shows a list of Picture items as images in a RecyclerView, loading each image from its large URL
 * and opening posting screens on a tap or a long press. The caller sets the six posting fields on
 * the adapter. Each bind copies them into new listeners, so they should be set before the list is
 * submitted; later changes reach only rows bound after the change. A tap goes through
 * PostingClickListener, with the holder as owner, and a long press goes through
 * PostingLongClickListener.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.loadLogo
import com.elriren.realestate.discarded.vo.Picture
import com.elriren.realestate.wimoveis.R

class PictureAdapter : ListAdapter<Picture, RecyclerView.ViewHolder>(PictureDiffCallback()) {

    /**
     * These values are shared by every row. They are read only in onBindViewHolder, so rows that
     * are already bound keep the values they were given.
     */
    var postingId: String? = null
    var postingType: String? = null
    var postingPosition: String? = null
    var postingLevel: String? = null
    var categoryListing: String? = null
    var operationType: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_image, parent, false)
        return PictureViewHolder(view)
    }

    /**
     * The cast cannot fail, because onCreateViewHolder always returns a PictureViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PictureViewHolder).bind(
            getItem(position), postingId, postingType, postingPosition, postingLevel,
            categoryListing, operationType
        )

    }

    class PictureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            internal const val defaultPosition = 0
        }

        val image: ImageView =
            view.findViewById(R.id.img)

        fun bind(
            picture: Picture,
            postingId: String?,
            postingType: String?,
            postingPosition: String?,
            postingLevel: String?,
            categoryListing: String?,
            operationType: String?
        ) {
            image.loadLogo(picture.getLargeUrl())
            // New listeners are set on every bind, so a recycled view never keeps the posting
            // values of its previous row.
            image.setOnLongClickListener(
                PostingLongClickListener(
                    postingId, postingType, postingPosition, postingLevel, categoryListing, operationType
                )
            )
            // Passing the holder itself makes PostingClickListener take its PictureAdapter branch
            // and use image as the shared element.
            image.setOnClickListener(
                PostingClickListener(
                    postingId, this@PictureViewHolder, postingType, postingPosition,
                    postingLevel, categoryListing, operationType
                )
            )
        }
    }
}
