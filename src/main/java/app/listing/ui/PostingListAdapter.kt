/*
 * Defines the base RecyclerView adapter for posting cards, its view holder, and the listener the
 * holder calls for likes. The holder looks up its card views once when it is built and gives its
 * picture gallery a PictureListAdapter with page-by-page snapping. It sends the gallery back to
 * the first picture when scrollEndedLoadMore fires. toggleLike either shows a confirmation dialog
 * first or calls PostingListener.requestLike directly. It then calls setLiked only after that
 * request reports SUCCESS. The requests are observed through the holder's lifecycleOwner.
 */
package app.listing.ui

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.analytics.AnalyticsEvent
import app.analytics.FirebaseEventTracker
import app.auth2.FragmentFactory
import app.auth2.Resource
import app.auth2.LoadState as Status
import app.listing.Catalog
import ui.ScrollEndListener
import ui.addScrollEndListener
import com.elriren.realestate.db.PostingMiniForMap
import com.elriren.realestate.listing.ui.PictureListAdapter
import com.elriren.realestate.wimoveis.R
import paging.ListingAdapter

/**
 * Abstract with a protected constructor, so only subclasses create it. It fixes the items to
 * PostingMiniForMap and the holder to PostingViewHolder, and passes null to ListingAdapter.
 */
abstract class PostingListAdapter protected constructor() :
    ListingAdapter<PostingMiniForMap, PostingListAdapter.PostingViewHolder>
        (null) {

    companion object {
        /**
         * Because it lives in the companion, one value is shared by every adapter and holder in
         * the process. It starts empty.
         */
        var placeholder: String = ""
    }

    /**
     * view is nullable with a null default, but the superclass call asserts it with !!, so
     * building a holder without a view throws a NullPointerException. Within this class,
     * fragmentManager and lifecycleOwner are read only by toggleLike.
     */
    class PostingViewHolder(
        view: View? = null,
        val fragmentManager: FragmentManager? = null,
        val likeEnabled: Boolean, val contactEnabled: Boolean,
        val eventTracker: FirebaseEventTracker? = null,
        val analyticsEvent: AnalyticsEvent? = null,
        val isCompact: Boolean,
        title: String,
        picture: String,
        val postingId: String,
        search: String,
        val likeState: LiveData<Catalog>? = null,
        val listener: PostingListener? = null,
        var lifecycleOwner: LifecycleOwner? = null,
        var hostActivity: FragmentActivity? = null
    ) : RecyclerView.ViewHolder(view!!) {
        /**
         * All lookups run once when the holder is built. Every id except gallery has to exist in
         * the item layout, because assigning a missing view to these non-null types fails at once.
         * gallery may be absent.
         */
        val rootView: View = itemView
        val imageView: ImageView = itemView.findViewById(R.id.img)
        val imageView360: ImageView = itemView.findViewById(R.id.img_component_360)
        val imageViewVideo: ImageView = itemView.findViewById(R.id.img_component_video)
        val gallery: RecyclerView? = itemView.findViewById(R.id.gallery)
        val typeText: TextView = itemView.findViewById(R.id.txt_posting_type)
        val developmentText: TextView = itemView.findViewById(R.id.txt_posting_development)
        val reservedText: TextView = itemView.findViewById(R.id.txt_posting_reservado)
        val likeButton: ImageButton = itemView.findViewById(R.id.btn_like)
        val contactStatusText: TextView = itemView.findViewById(R.id.txt_status_contact)
        val priceText: TextView = itemView.findViewById(R.id.txt_price)
        val discountText: TextView = itemView.findViewById(R.id.txtDiscount)
        val expensesText: TextView = itemView.findViewById(R.id.txt_expenses)
        val addressText: TextView = itemView.findViewById(R.id.txt_address)
        val unitsQuantityText: TextView = itemView.findViewById(R.id.txt_units_quantity)
        val unitsAreaRangeText: TextView = itemView.findViewById(R.id.txt_units_total_area_range)
        val unitsRoomsRangeText: TextView = itemView.findViewById(R.id.txt_units_rooms_quantity_range)
        val unitsBathroomsRangeText: TextView = itemView.findViewById(R.id.txt_units_bathrooms_quantity_range)
        val unitsGaragesRangeText: TextView = itemView.findViewById(R.id.txt_units_garages_quantity_range)
        val unitsEnvironmentsRangeText: TextView = itemView.findViewById(R.id.txtUnitsEnvironmentsQuantityRange)
        val companyLogo: ImageView = itemView.findViewById(R.id.img_logo_company)
        val approvedBadge: ImageView = itemView.findViewById(R.id.img_approved)
        val premiereTag: ImageView = itemView.findViewById(R.id.imgTagPremiere)
        val galleryAdapter: PictureListAdapter =
            PictureListAdapter(PictureListAdapter.PostingType.POSTING_LIST, null)

        /**
         * These plain strings start empty. The delegated properties below read and write these
         * same fields.
         */
        var area = ""
        var rooms = ""
        var baths = ""
        var expenses = ""
        var price = ""
        private var title: String? = null

        // The same values under the names the adapter and the click listeners use.
        var areaValue by ::area
        var roomsValue by ::rooms
        var bathroomsValue by ::baths
        var expensesValue by ::expenses
        var priceValue by ::price
        val areaFormatter get() = analyticsEvent
        val priceFormatter get() = eventTracker
        val operationFilterListener get() = listener
        /** The publication type of the posting, matched against the catalog's labels. */
        var cachedTitle: String? = null
        val addressValue get() = addressText

        // The gallery's position and size, and a step to another picture.
        val firstVisiblePosition get() = (gallery?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        /**
         * Read from galleryAdapter, so it gives a count even when the layout has no gallery view.
         */
        val imageCount get() = galleryAdapter.itemCount

        /**
         * Animates the scroll. Without a gallery the call does nothing.
         */
        fun scrollToPosition(position: Int) {
            gallery?.smoothScrollToPosition(position)
        }

        /**
         * The arguments of PostingAdapter, by position: the two flags are likeEnabled and
         * contactEnabled, showFavorites is isCompact (the user is logged in) and the site values
         * fill title, picture and postingId.
         */
        constructor(
            view: View?,
            fragmentManager: FragmentManager?,
            isCompact: Boolean,
            showRecommendation: Boolean,
            listener: FirebaseEventTracker?,
            tracker: AnalyticsEvent?,
            showFavorites: Boolean,
            siteSection: String?,
            sitePrefix: String?,
            siteSubSection: String?,
            filterState: LiveData<Catalog>?,
            operationFilterListener: PostingListener?,
            lifecycleOwner: LifecycleOwner?,
            activityOwner: FragmentActivity?
        ) : this(view, fragmentManager, isCompact, showRecommendation, listener, tracker, showFavorites,
            siteSection.orEmpty(), sitePrefix.orEmpty(), siteSubSection.orEmpty(), "", filterState,
            operationFilterListener, lifecycleOwner, activityOwner)

        /**
         * Holds the holder rather than the view, so it reads gallery at call time. It then jumps
         * straight to the first picture with no animation.
         */
        private class ResetScrollLambda(private val viewHolder: PostingViewHolder) : ScrollEndListener {
            override fun scrollEndedLoadMore(rv: RecyclerView, velocityX: Int, velocityY: Int, maxScrollX: Int, maxScrollY: Int) {
                viewHolder.gallery?.scrollToPosition(0)
            }
        }

        init {
            val snapHelper: SnapHelper = PagerSnapHelper()

            gallery?.addScrollEndListener(ResetScrollLambda(this))
            gallery?.adapter = galleryAdapter
            // The fling listener is cleared first because SnapHelper.attachToRecyclerView throws
            // IllegalStateException if the RecyclerView already has one. The snap helper then
            // installs its own.
            gallery?.onFlingListener = null
            snapHelper.attachToRecyclerView(gallery)
        }

        /**
         * Does nothing unless both fragmentManager and listener are set. With liked true, a dialog
         * is shown carrying posting_id and like false, and the request waits for onAccept. With
         * liked false, the request runs at once. Either way it requests !liked: for example, liked
         * false requests true and, on SUCCESS, calls setLiked(postingId, true). ERROR and other
         * states leave the state unchanged.
         */
        fun toggleLike(liked: Boolean, postingId: String) {
            // Both lambdas observe with lifecycleOwner!!, so lifecycleOwner must be set before
            // either one runs. The observer stays until that owner is destroyed.
            val failedLikeTransaction: () -> Unit = {
                listener?.requestLike(postingId, !liked)?.observe(lifecycleOwner!!, {
                    when (it.status) {
                        Status.SUCCESS -> {
                            listener.setLiked(postingId, !liked)
                        }
                        Status.ERROR -> { Unit }
                        else -> { Unit }
                    }
                })
            }

            // Same request and handling as the lambda above; this is the path taken without a
            // dialog.
            val failedUpdateTransaction = {
                listener?.requestLike(postingId, !liked)?.observe(lifecycleOwner!!, {
                    updatedLiked ->

                    when (updatedLiked.status) {
                        Status.SUCCESS -> {
                            // Errors change nothing.
                            listener.setLiked(postingId, !liked)
                        }
                        Status.ERROR -> { Unit }
                        else -> { Unit }
                    }
                })
            }

            fragmentManager?.let {
                fragmentManager ->
                listener?.let {
                    if (liked) {
                        FragmentFactory.newInstance(fragmentManager, "fragmentManager",
                            bundleOf("posting_id" to postingId,
                                "like" to !liked)).apply {
                            onAccept = {
                                failedLikeTransaction()
                            }
                        }.show(fragmentManager, "dialog")
                    } else {
                        failedUpdateTransaction()
                    }
                }
            }
        }
    }

    /**
     * toggleLike uses this listener: requestLike starts the change, and the status of the returned
     * LiveData decides whether setLiked is applied.
     */
    interface PostingListener {
        fun setLiked(postingId: String, state: Boolean)
        fun requestLike(postingId: String, state: Boolean): LiveData<Resource<String>>
        fun getUserId(): String
        /** The operation of the search shown: the last search type id, which getUserId gives. */
        fun operationType(): String = getUserId()
        fun isEnabled(): Boolean
        fun refresh()
    }
}
