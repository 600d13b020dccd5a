/*
 * Shows a posting's videos in a list that snaps one item at a time, with a "current/total" page
 * indicator. onCreateView builds the adapter, snap helper and scroll-end listener before
 * onActivityCreated starts observing the activity-scoped DevelopmentViewModel, so the adapter
 * exists by the time the observer can deliver. The observer's ObserverDispatcher gets this
 * fragment, and showVideos stores the video count in pageCount and submits the list. The indicator
 * text changes only when a scroll ends, reading whatever pageCount holds then.
 */
package app.posting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.alerts.create.DevelopmentViewModel
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.constants.ObserverDispatcher
import app.listing.ui.VideoListAdapter
import app.ui.addScrollEndListener
import com.elriren.realestate.db.BSREPosting
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class PostingVideosFragment : BaseFragment(), FilterSelectionListener {

    private lateinit var adapter: VideoListAdapter
    private lateinit var pageSnapHelper: PagerSnapHelper
    private lateinit var textViewPageIndicator: TextView
    /**
     * Total used as the denominator of the indicator text; it is set from the video list in
     * showVideos.
     */
    private var pageCount = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so fragments of the same activity using this factory share one
        // DevelopmentViewModel instance.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DevelopmentViewModel::class.java)
        viewModel.bsrePosting?.observe(viewLifecycleOwner,
            ObserverDispatcher(this))
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_posting_videos, container, false)
        textViewPageIndicator = view.findViewById(R.id.txt_page_indicator)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        adapter = VideoListAdapter(lifecycle)

        pageSnapHelper = PagerSnapHelper()
        recyclerView.adapter = adapter
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set,
        // so any existing one is cleared first.
        recyclerView.onFlingListener = null
        pageSnapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addScrollEndListener {
            val visibleX = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Positions start at zero, so with 5 videos and item 2 first visible the text is
            // "3/5"; NO_POSITION, as with an empty list, shows "1/" plus pageCount, e.g. "1/0".
            textViewPageIndicator.text = if (visibleX == RecyclerView.NO_POSITION) {
                "1/$pageCount"
            } else {
                "${visibleX.inc()}/$pageCount"
            }
        }

        return view
    }

    /** Lists the posting's videos. */
    fun showVideos(posting: BSREPosting?) {
        // A null posting or null video list counts as 0; the indicator keeps its old text until
        // the next scroll ends.
        pageCount = posting?.videos?.size ?: 0
        adapter.submitList(posting?.videos)
    }
}
