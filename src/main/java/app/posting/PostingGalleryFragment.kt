/*
 * Shows a posting's pictures in a horizontal RecyclerView that snaps one page at a time, with left
 * and right chevrons that dim at the ends, plus like and discard buttons. onCreateView restores
 * the three constructor values from saved state and wires the views, adapter, snap helper and
 * click listeners. onActivityCreated then binds activity-scoped view models, observes the posting
 * and the discard status, and replays an action left in the companion's pending fields once a
 * session exists. Button taps animate the button and go through toggleLike or toggleDiscarded,
 * using the button's selected state as the current value.
 */
package app.posting

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.alerts.create.DevelopmentViewModel
import app.analytics.FirebaseEventTracker
import app.analytics.ListingEventBase
import app.analytics.PostingActionEvent
import app.analytics.PostingPhotoEvent
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.search.Filter
import app.ui.addScrollEndListener
import app.ui.hasSession
import app.ui.toOperationString
import com.elriren.realestate.db.Picture
import com.elriren.realestate.listing.ui.PictureListAdapter
import com.elriren.realestate.wimoveis.R
import app.dialogs.BundleFactory
import app.dialogs.DiscardedDialogFragment
import app.dialogs.LikeDialogFragment
import discarded.viewmodel.DiscardedPostingsViewModel
import javax.inject.Inject

/**
 * Every constructor value has a default, so Kotlin also generates the no-argument constructor
 * Android uses when it recreates a fragment. In that case the values come back only through
 * onSaveInstanceState and onCreateView.
 */
class PostingGalleryFragment(
    var postingId : String = "",
    var listingSource : String = "",
    var listingMode : String = ""
) : BaseFragment(), FilterSelectionListener {

    /**
     * These keys must match the ones read back in onCreateView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("posting_id", postingId)
        outState.putString("listing_source", listingSource)
        outState.putString("listing_mode", listingMode)
    }

    /**
     * Shared by every instance of this fragment. onActivityCreated reads the pair and clears it
     * once a session is available, so the stored action runs at most once.
     */
    companion object {
        var pendingPostingId : String = ""
        var pendingAction : String = ""
    }

    lateinit var txtPostingDevelopment: TextView
    lateinit var txtPostingReservado: TextView

    lateinit var imgChevronRight: ImageView
    lateinit var imgChevronLeft: ImageView

    lateinit var btnLike: ImageButton
    lateinit var btnDiscarded: ImageButton

    lateinit var txtStatusContact: TextView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker

    lateinit var listPicturesAdapter: PictureListAdapter

    @Inject
    lateinit var sharedPreferences : SharedPreferences

    lateinit var viewModel: DevelopmentViewModel

    lateinit var discardedPostingsViewModel: DiscardedPostingsViewModel

    /**
     * Chevron dimming compares positions against this count. While it is 0, the scroll-end
     * listener sets the alphas and then returns early.
     */
    var postingCount : Int = 0

    lateinit var pageSnapHelper: PagerSnapHelper

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to the activity makes these view models shared with other fragments in the same
        // activity instead of private to this one.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DevelopmentViewModel::class.java]
        discardedPostingsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DiscardedPostingsViewModel::class.java]
        viewModel.bsrePosting?.observe(viewLifecycleOwner, PostingDetailObserver2(this, 0))
        // Run an action that was requested while no session was available
        if(pendingPostingId.isNotBlank() && hasSession()) {
            // Passing false means "not yet liked or discarded". A pending Favorite therefore calls
            // likePosting(id, true) with no dialog, and a pending Discarded saves the posting,
            // showing a dialog only when the repository count is 0.
            if(pendingAction == "Favorite") toggleLike(pendingPostingId, false)
            else if(pendingAction == "Discarded") toggleDiscarded(pendingPostingId, false)
            // Cleared after the attempt so a later onActivityCreated does not repeat the action.
            pendingPostingId = ""
            pendingAction = ""
        }
        discardedPostingsViewModel.status.observe(viewLifecycleOwner, PostingDetailObserver2(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each getString default keeps the constructor value when the key is missing from the
        // saved bundle.
        savedInstanceState?.let {
            postingId = it.getString("posting_id", postingId)
            listingSource = it.getString("listing_source", listingSource)
            listingMode = it.getString("listing_mode", listingMode)
        }
        val view = inflater.inflate(R.layout.fragment_gallery, container, false)

        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)

        val scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)

        btnLike = view.findViewById(R.id.btn_like)
        btnDiscarded = view.findViewById(R.id.btn_discarded)
        imgChevronRight = view.findViewById(R.id.img_chevron_right)
        imgChevronLeft = view.findViewById(R.id.img_chevron_left)
        txtStatusContact= view.findViewById(R.id.txt_status_contact)
        txtPostingDevelopment= view.findViewById(R.id.txt_posting_development)
        txtPostingReservado= view.findViewById(R.id.txt_posting_reservado)

        listPicturesAdapter = PictureListAdapter(PictureListAdapter.PostingType.POSTING_DETAIL, fbAnalytics)
        pageSnapHelper = PagerSnapHelper()

        val email = sharedPreferences.getString("email", "")

        with(recyclerView) {
            adapter = listPicturesAdapter
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the
            // RecyclerView already has an OnFlingListener, so any existing one is cleared before
            // attaching.
            onFlingListener = null
        }

        pageSnapHelper.attachToRecyclerView(recyclerView)

        recyclerView.addScrollEndListener {
            val manager = recyclerView.layoutManager as LinearLayoutManager
            val index = manager.findFirstVisibleItemPosition()

            // NO_POSITION is reported when no item is visible, for example when the list is empty,
            // so both chevrons are dimmed.
            if(index == RecyclerView.NO_POSITION) {
                imgChevronLeft?.alpha = 0.2F
                imgChevronRight?.alpha = 0.2F
            } else {
                // With postingCount 5, index 4 dims the right chevron and index 0 dims the left
                // one; index 2 leaves both at full opacity.
                imgChevronRight?.alpha = if(index + 1 == postingCount) 0.2F else 1F
                imgChevronLeft?.alpha = if(index == 0) 0.2F else 1F
            }

            // Stops before currentList is indexed when there are no items.
            if (postingCount == 0){
                return@addScrollEndListener
            }
            // Falls back to the first item when no position is visible.
            val position = if (index == RecyclerView.NO_POSITION) 0 else index
            val item = listPicturesAdapter.currentList[position] as Picture
            // Null if the picture has no type id, or if the id is not a decimal integer.
            val picture = item.type?.id?.toIntOrNull()
        }

        imgChevronLeft?.setOnClickListener(RecyclerScrollClickListener(recyclerView, -1))
        imgChevronRight?.setOnClickListener(RecyclerScrollClickListener(recyclerView, 1))
        btnLike.setOnClickListener(PostingActionClickListener(scaleAnimation, "Favorite"))
        btnDiscarded.setOnClickListener(PostingActionClickListener(scaleAnimation, "Discarded"))

        return view
    }

    /**
     * The direction is -1 for the left chevron and 1 for the right. With the first visible item at
     * 2 and direction 1, the target is 3. If the layout manager is not a LinearLayoutManager, the
     * safe cast yields null and the !! throws.
     */
    private inner class RecyclerScrollClickListener(private val recyclerView: RecyclerView,
                                                    private val direction: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager
            val indexActual = manager?.findFirstVisibleItemPosition()!!
            val index = indexActual + direction
            recyclerView.smoothScrollToPosition(index)
            updateChevrons(index, recyclerView)
        }
    }

    /**
     * Jumps straight to the position and applies the same alpha rule as the scroll-end listener.
     */
    fun updateChevrons(position: Int, recyclerView: RecyclerView) {
        recyclerView.scrollToPosition(position)
        imgChevronRight.alpha = if(position + 1 == postingCount) 0.2F else 1F
        imgChevronLeft.alpha = if(position == 0) 0.2F else 1F
    }

    private inner class PostingActionClickListener(private val animation: Animation,
                                                   private val action: String): View.OnClickListener {
        override fun onClick(view: View) {
            // Resetting lets the zoom animation restart from the beginning on repeated taps.
            animation.reset()
            view.startAnimation(animation)
            when(action) {
                "Favorite" -> {
                    // A selected button is read as "already liked", which sends the call down the
                    // unlike path.
                    toggleLike(postingId, isChecked(btnLike))
                }
                "Discarded" -> {
                    toggleDiscarded(postingId, isChecked(btnDiscarded))
                }
            }
        }
    }

    private fun isChecked(button: ImageButton) : Boolean {
        return button.isSelected
    }

    /**
     * When isLiked is true, a LikeDialogFragment asks for confirmation and only its onAccept calls
     * likePosting(id, false). Otherwise likePosting(id, true) runs immediately. Both paths observe
     * the result with LikeDiscardObserver, passing the original isLiked and the flag 0.
     */
    fun toggleLike(id: String, isLiked: Boolean) {
        if(isLiked) {
            val listener: () -> Unit = {
                viewModel.likePosting(id, !isLiked).observe(viewLifecycleOwner, LikeDiscardObserver(this, id, isLiked, 0))
            }
            val bundle = BundleFactory.create("posting_id", id, "like", !isLiked)
            val likeDialog = LikeDialogFragment()
            likeDialog.arguments = bundle
            likeDialog.onAccept = listener
            likeDialog.show(requireFragmentManager(), "dialog")
        } else {
            viewModel.likePosting(id, !isLiked).observe(viewLifecycleOwner, LikeDiscardObserver(this, id, isLiked, 0))
        }
    }

    /**
     * A discarded posting is deleted and tracked as PostingPhotoEvent(1). Otherwise the posting is
     * saved, through a confirmation dialog when the repository count is 0, and tracked as a
     * PostingActionEvent.
     */
    fun toggleDiscarded(id: String, isDiscarded: Boolean) {
        val event: ListingEventBase
        if(isDiscarded) {
            discardedPostingsViewModel.deleteDiscardedPosting(id)
            event = PostingPhotoEvent(1)
        }
        else {
            // With an empty repository, the save waits for the dialog; accepting saves the posting
            // and then clears the repository.
            if(discardedPostingsViewModel.repository.count() == 0) {
                val listener: () -> Unit = {
                    discardedPostingsViewModel.saveDiscardedPosting(id)
                    discardedPostingsViewModel.repository.clear()
                }
                val bundle = BundleFactory.create("posting_id", id, "discarded", !isDiscarded)
                val discardedDialog = DiscardedDialogFragment()
                discardedDialog.arguments = bundle
                discardedDialog.onAcceptCallback = listener
                discardedDialog.show(parentFragmentManager, "dialog")
            } else {
                discardedPostingsViewModel.saveDiscardedPosting(id)
            }
            // The operation string is null when there is no last filter or it has no search type.
            event = PostingActionEvent(
                Filter.lastFilter?.searchType?.let { toOperationString(it) }, 0
            )
        }
        // Tracking runs right away, even when the save is still waiting on the dialog.
        fbAnalytics.track(event)
    }
}
