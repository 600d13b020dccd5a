package com.elriren.realestate.listing.ui

import app.analytics.FirebaseEventTracker
import app.analytics.ListingActionEvent
import app.analytics.ListingLastPhotoEvent
import app.analytics.PostingGalleryEvent
import app.analytics.PostingPhotoEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elriren.realestate.db.Picture
import com.elriren.realestate.wimoveis.R
import app.gallery.PostingClickListener
import app.listing.ui.ItemDiffCallback2
import app.listing.ui.ListingGalleryClickListener
import app.ui.loadLogo

class PictureListAdapter(
    val imageType: PostingType,
    val tracker: FirebaseEventTracker?
) : ListAdapter<Picture, PictureListAdapter.PictureViewHolder>(
    ItemDiffCallback2(0) as DiffUtil.ItemCallback<Picture>
) {
    var category: String? = null
    var operation: String? = null
    var propertyType: String? = null
    var city: String? = null
    var neighborhood: String? = null
    var source: String? = null
    /**
     * Size of the last non-null list submitted, used only to spot the last picture.
     */
    private var itemCount = 0
    /**
     * Events fire on every bind, so scrolling back and forth sends them again. Position 0 never
     * sends the gallery or action event. With 5 pictures, the last-photo event fires when position
     * 4 binds.
     */
    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        when (imageType) {
            PostingType.POSTING_DETAIL -> {
                tracker?.let {
                    if (position > 0) it.track(PostingGalleryEvent(3))
                }
                if (position == itemCount - 1) {
                    tracker?.track(PostingPhotoEvent(0))
                }
            }
            PostingType.POSTING_LIST -> {
                tracker?.let {
                    if (position > 0) it.track(ListingActionEvent(3))
                }
                if (position == itemCount - 1) {
                    tracker?.track(ListingLastPhotoEvent())
                }
            }
        }
        // Filter fields are shared by the whole adapter and handed to each holder, so click
        // listeners carry the values from the latest setPictures call.
        holder.bind(getItem(position), category, operation, propertyType, city, neighborhood, source)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.list_item_image, parent, false)
        return PictureViewHolder(view, imageType)
    }

    fun setPictures(
        pictures: List<Picture>?,
        category: String?,
        operation: String?,
        propertyType: String?,
        city: String?,
        neighborhood: String?,
        source: String?
    ) {
        // Fields are stored before submitList, so binds triggered by the new list use the new
        // values.
        this.category = category
        this.operation = operation
        this.propertyType = propertyType
        this.city = city
        this.neighborhood = neighborhood
        this.source = source
        // A null list clears the items, but itemCount keeps its previous value.
        if (pictures != null) {
            itemCount = pictures.size
        }
        submitList(pictures)
    }

    class PictureViewHolder constructor(
        view: View,
        val imageType: PostingType,
        tracker: FirebaseEventTracker? = null
    ) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.img)

        fun bind(
            picture: Picture,
            category: String?,
            operation: String?,
            propertyType: String?,
            city: String?,
            neighborhood: String?,
            source: String?
        ) {
            // The thumbnail URL is used rather than a full-size image.
            imageView.loadLogo(picture.getThumbnailUrl())
            // Each bind replaces the click listener, so a recycled holder never keeps the previous
            // item's listener.
            when (imageType) {
                PostingType.POSTING_LIST -> {
                    imageView.setOnClickListener(
                        PostingClickListener(
                            category, this, operation, propertyType,
                            city, neighborhood, source
                        )
                    )
                }
                PostingType.POSTING_DETAIL -> {
                    imageView.setOnClickListener(
                        ListingGalleryClickListener(
                            category,
                            operation,
                            propertyType,
                            city,
                            neighborhood,
                            source
                        )
                    )
                }
            }
        }

        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    enum class PostingType {
        POSTING_DETAIL, POSTING_LIST
    }
}
