/*
 * Shows header views followed by postings in a RecyclerView, taken from a PagedList or a plain
 * list. Every posting position is offset by the number of headers. getItemViewType,
 * onBindViewHolder and the page callback all add or subtract headers.size, so headers must change
 * only through submitList or addHeader, which notify the shifted positions. Each bind loads the
 * nearby pages, fills a card and gives its buttons new listeners tied to that holder. A like asked
 * for while logged out is kept in lastPostingId and sent the next time that posting is bound with
 * a session.
 */
package app.listing.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AdvertiserType
import app.analytics.AnalyticsEvent
import app.analytics.ContactAction
import app.analytics.FirebaseEventTracker
import app.auth2.Resource
import app.dialogs.AskUserInfoDialog
import app.dialogs.AskUserInfoDialog3
import app.listing.Catalog
import app.search.Filter
import app.ui.getOperationType
import app.ui.getPostingLevel2
import app.ui.getPostingTypeForPublications
import app.ui.loadLogo
import app.ui.setTextOrGone
import com.elriren.realestate.db.PostingMini
import com.elriren.realestate.wimoveis.R
import androidx.core.os.bundleOf

/**
 * The adapter of the posting lists (search results, favorites, viewed, contacted and alert
 * postings): header views first, then the postings of a PagedList, each in a list_item_posting
 * card whose buttons go through PostingClickListener.
 */
class PostingAdapter2(
    private val fragmentManager: FragmentManager,
    private val fbAnalytics: FirebaseEventTracker?,
    private val screenViewEvent: AnalyticsEvent? = null,
    private val showFeed: Boolean = false,
    private val hasSession: Boolean = false,
    private val token: String? = null,
    private val siteSectionViewEvent: String? = null,
    private val filterType: String? = null,
    private val userEmail: String? = null,
    private val onboarding: LiveData<Catalog>? = null,
    private val viewModel: LeadListener,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val parent: Any? = null,
    private val isFavorites: Boolean = false,
    private val showLeadButton: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** What the posting cards need from the screen's view model. */
    interface LeadListener {
        /** True while the like dialog is still to be shown. */
        fun isAuthenticated(): Boolean
        /** Called once the like dialog is shown. */
        fun onSessionExpired()
        fun getUserId(): String?
        fun setLiked(id: String, isChecked: Boolean)
        /**
         * Returns the request's result as LiveData; likePosting is the state asked for, so true
         * likes and false unlikes.
         */
        fun likePosting(id: String, likePosting: Boolean): LiveData<Resource<String>>
    }

    /**
     * Because it lives in the companion, lastPostingId is one value shared by every adapter
     * instance, not held per list.
     */
    companion object {
        /** The posting a logged-out user tried to like; the like is applied once the user is back logged in. */
        var lastPostingId: String = ""

        private const val TYPE_POSTING = 0
        private const val TYPE_HEADER = 1
    }

    /**
     * Header views in display order; the views themselves are kept and moved into a holder's
     * container when bound.
     */
    private val headers = mutableListOf<View>()
    private var postings: List<PostingMini> = emptyList()

    /**
     * PagedList reports positions within the postings, and adding headers.size turns them into
     * adapter positions: with 2 headers, 20 postings inserted at 20 become items 22 to 41.
     */
    private val pageCallback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) = notifyItemRangeChanged(position + headers.size, count)
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + headers.size, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + headers.size, count)
    }

    /** Shows the postings of a page list; pages load as their postings are bound. */
    fun submitList(list: PagedList<PostingMini>?) = submitItems(list)

    /**
     * Replaces the header views. An empty list also drops the postings, which is how a search with
     * no results clears the list.
     */
    fun submitList(views: List<View>) {
        headers.clear()
        headers.addAll(views)
        if (views.isEmpty()) setPostings(emptyList())
        notifyDataSetChanged()
    }

    /**
     * A null list becomes an empty one, so submitting null clears the postings and keeps the
     * headers.
     */
    fun submitItems(items: PagedList<PostingMini>?) = setPostings(items ?: emptyList())

    private fun setPostings(list: List<PostingMini>) {
        // Resubmitting the same list instance is ignored, which keeps the callback from being
        // added twice and avoids a full refresh.
        if (list === postings) return
        (postings as? PagedList<PostingMini>)?.removeWeakCallback(pageCallback)
        postings = list
        (list as? PagedList<PostingMini>)?.addWeakCallback(pageCallback)
        notifyDataSetChanged()
    }

    fun addHeader(view: View) {
        if (headers.contains(view)) return
        headers.add(view)
        // The new header is the last one, just before the postings: with 1 header, the second is
        // inserted at position 1 and every posting moves down one.
        notifyItemInserted(headers.size - 1)
    }

    fun getHeader(index: Int): View = headers[index]

    override fun getItemCount() = headers.size + postings.size

    /**
     * With 2 headers, positions 0 and 1 are headers and position 2 is posting 0.
     */
    override fun getItemViewType(position: Int) = if (position < headers.size) TYPE_HEADER else TYPE_POSTING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_HEADER) {
            // A header holder starts as an empty container and the header view is put in at bind
            // time, so any header can use any header holder.
            HeaderViewHolder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        } else {
            PostingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_posting, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.show(headers[position])
            is PostingViewHolder -> {
                // Converts to a posting index; loadAround then tells the PagedList which posting
                // is near the screen, so it loads further pages as the user scrolls toward them.
                val index = position - headers.size
                (postings as? PagedList<PostingMini>)?.loadAround(index)
                // An entry that is still null, not yet loaded, is not bound.
                postings[index]?.let { holder.bind(it, index) }
            }
        }
    }

    class HeaderViewHolder(private val container: FrameLayout) : RecyclerView.ViewHolder(container) {
        fun show(header: View) {
            // A view can have only one parent. A header bound again into the same container is
            // left alone; otherwise it is taken out of its previous container and replaces
            // whatever this one held.
            if (header.parent === container) return
            (header.parent as? ViewGroup)?.removeView(header)
            container.removeAllViews()
            container.addView(header)
        }
    }

    /** The views of a posting card. */
    class ItemBinding(val root: View) {
        val image: ImageView = root.findViewById(R.id.img)
        val favoriteIcon: ImageView = root.findViewById(R.id.btn_like)
        val titleText: TextView = root.findViewById(R.id.txt_title)
        val priceText: TextView = root.findViewById(R.id.txt_price)
        val addressText: TextView = root.findViewById(R.id.txt_address)
        val statusText: TextView = root.findViewById(R.id.txt_status_contact)
        val whatsAppButton: View = root.findViewById(R.id.btn_whatsapp)
        val scheduleButton: View = root.findViewById(R.id.btn_schedule)
        val contactButton: View = root.findViewById(R.id.btn_contact)
        val callButton: View = root.findViewById(R.id.btn_call)
    }

    /**
     * Inner, so it reads the adapter's constructor values; the getters below hand them to the
     * listeners that receive this holder.
     */
    inner class PostingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemBinding(view)
        val rootView: View = view
        val fragmentManager: FragmentManager get() = this@PostingAdapter2.fragmentManager
        /**
         * These return the adapter's values as given: filterParams is the analytics tracker,
         * sortParams the screen view event, and contactSource and sourceTag are both
         * siteSectionViewEvent.
         */
        val filterParams: FirebaseEventTracker? get() = fbAnalytics
        val sortParams: AnalyticsEvent? get() = screenViewEvent
        val leadListener: LeadListener get() = viewModel
        /** True when the user is logged in; it decides the logged variants of the events. */
        val refreshOnRebind: Boolean get() = hasSession
        val searchSource: String? get() = filterType
        val contactSource: String? get() = siteSectionViewEvent
        val sourceTag: String? get() = siteSectionViewEvent
        val showContacted: Boolean get() = showLeadButton
        /** The activity that can ask the user to log in, also when the list is given its parent fragment. */
        val fragment: Any? get() = (parent as? Fragment)?.activity ?: parent

        // Values of the bound posting sent with the detail navigation and the lead events.
        var postingTypeText = ""
        var positionText = ""
        var publisherName = ""
        var priceType = ""
        var priceText = ""
        var promoId: String? = null

        fun bind(posting: PostingMini, index: Int) {
            postingTypeText = getPostingTypeForPublications(posting.postingType?.postingType, posting.publication?.publicationPlan?.publicationAreas)
            // Counted from 1 among postings only: the first posting after any headers has
            // positionText "1".
            positionText = (index + 1).toString()
            publisherName = posting.publisher?.premier.getPostingLevel2()
            // A DEVELOPMENT posting always gets the development advertiser type; others take the
            // publisher type, or an empty string when there is none.
            priceType = if (posting.postingType?.postingType == "DEVELOPMENT") AdvertiserType.DEVELOPMENT.type
                else posting.publisher?.publisherType?.resolveType() ?: ""
            priceText = posting.priceOperationTypes.getOperationType()
            promoId = posting.cronutUrl

            binding.image.loadLogo(posting.pictures?.firstOrNull()?.thumbnailUrl)
            binding.titleText.setTextOrGone(posting.title)
            // Prefers the price of the operation type matching the last search, for example the
            // rent price of a posting offered for sale and rent after a rental search. Next comes
            // the first price of the first operation type, then the ask-for-price text.
            binding.priceText.text = posting.priceOperationTypes?.find { it.operationType?.id == Filter.lastFilter?.searchType?.id }?.prices?.getOrNull(0)?.formattedPrice
                ?: posting.priceOperationTypes?.getOrNull(0)?.prices?.getOrNull(0)?.formattedPrice
                ?: rootView.context.getString(R.string.listing_publish_ask_price)
            binding.addressText.setTextOrGone(posting.location?.address?.name)
            binding.favoriteIcon.setBackgroundResource(if (posting.favorite) R.drawable.icn_heart_on else R.drawable.icn_heart_off)
            // A posting with both tags shows contacted, because tag 3 is checked before tag 5.
            when {
                posting.tags?.firstOrNull { it.id == 3 } != null -> {
                    binding.statusText.setText(R.string.listing_contacted)
                    binding.statusText.visibility = View.VISIBLE
                }
                posting.tags?.firstOrNull { it.id == 5 } != null -> {
                    binding.statusText.setText(R.string.listing_viewed)
                    binding.statusText.visibility = View.VISIBLE
                }
                else -> binding.statusText.visibility = View.GONE
            }

            // Listeners are made anew on every bind with the posting being bound, so a recycled
            // card never acts on the posting it showed before.
            itemView.setOnClickListener(PostingClickListener(binding.image, posting, this))
            itemView.setOnLongClickListener(PostingLongClickListener(posting))
            binding.favoriteIcon.setOnClickListener(PostingClickListener(this, posting, 2))
            // Visibility is set both ways on each bind, since a recycled card may carry the state
            // of another posting.
            binding.whatsAppButton.visibility = if (posting.hasWhatsapp) View.VISIBLE else View.GONE
            binding.whatsAppButton.setOnClickListener(PostingClickListener(this, posting, 0))
            binding.scheduleButton.visibility = if (posting.cronutUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.scheduleButton.setOnClickListener(PostingClickListener(this, posting, 1))
            binding.contactButton.setOnClickListener(PostingClickListener(this, posting, 3))
            binding.callButton.setOnClickListener(PostingClickListener(this, posting, 4))

            // A like asked for before logging in is applied once, when the posting shows again.
            if (lastPostingId == posting.postingId && hasSession) {
                // Cleared before the request so later binds of this card do not send it again;
                // toggleLike(false, ...) asks for the like, as it requests the opposite of the
                // state passed.
                lastPostingId = ""
                toggleLike(false, posting.postingId)
            }
        }

        /** liked is the state before the tap; the request asks for the other one. */
        fun toggleLike(liked: Boolean, postingId: String) {
            val owner = lifecycleOwner ?: return
            // The request asks for !liked, so a tap on a liked heart sends false.
            leadListener.likePosting(postingId, !liked).observe(owner, LikeObserver(this, postingId, liked, if (liked) 1 else 0))
        }

        /** Opens the form that asks for the user's data before the WhatsApp lead goes out. */
        fun openLeadForm(posting: PostingMini, number: String?, action: ContactAction) {
            // Reads the values stored by bind, so it must follow a bind of the same posting; the
            // number may be null.
            AskUserInfoDialog().apply {
                arguments = bundleOf(
                    "EXTRA_NUMBER" to number,
                    "posting_id" to posting.postingId,
                    "posting_type" to postingTypeText,
                    "posting_position" to positionText,
                    "posting_level" to publisherName,
                    "site_section" to contactSource,
                    "lead_type" to action.type,
                    "category_listing" to priceType,
                    "operation_type" to priceText,
                    "EXTRA_URL" to posting.url
                )
            }.show(fragmentManager, "dialog")
        }

        /**
         * The call goes through the call dialog, as the posting detail's call does: it asks for the
         * user's data when none is known, sends the call lead and lists the publisher's phones.
         */
        fun sendContact(posting: PostingMini, view: View, action: ContactAction) {
            // A posting without contact info passes an empty name list and a null name and phones;
            // the operation type sent is that of its first price entry.
            AskUserInfoDialog3.Builder(
                posting.contactInfo?.contactNames.orEmpty(), posting.postingId, postingTypeText, positionText,
                publisherName, contactSource, action.type, priceType, priceText,
                namePublisher = posting.contactInfo?.contactName,
                operationTypeId = posting.priceOperationTypes?.getOrNull(0)?.operationType?.id,
                resultList = posting.contactInfo?.phoneMaps
            ).show2(fragmentManager, null)
        }
    }
}
