/*
 * Shows recent filters in a RecyclerView through FilterAdapter2 and receives taps back as its
 * listener. onCreateView builds the adapter, and onActivityCreated later feeds it from
 * ListingListViewModel.listings. Picking a filter posts it to the activity-scoped
 * ListingViewModel, saves recent filters on the disk executor and navigates up. Picking one by
 * position requires a session and opens either the create-alert screen or a FilterDialog.
 */
package app.listing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.alerts.create.ListingListViewModel
import app.alerts.create.ListingViewModel
import app.analytics.FirebaseEventTracker
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.constants.ObserverDispatcher
import app.dialogs.FilterDialog
import app.search.Filter
import app.ui.hasSession
import com.elriren.realestate.MainActivity
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class RecentFilterFragment : BaseFragment(), FilterSelectionListener, RecentFilterAdapter.FilterListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker

    lateinit var recyclerView: RecyclerView
    lateinit var listingViewModel: ListingViewModel
    lateinit var adapter: FilterAdapter2

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so the posted filter reaches other fragments of the same
        // activity.
        listingViewModel = requireActivity().let { ViewModelProvider(it, viewModelFactory).get(ListingViewModel::class.java) }
        val listingListViewModel: ListingListViewModel = ViewModelProvider(this, viewModelFactory).get(ListingListViewModel::class.java)
        // adapter is assigned in onCreateView, which runs before this; viewLifecycleOwner stops
        // delivery once the view is destroyed.
        listingListViewModel.listings.observe(viewLifecycleOwner, ObserverDispatcher(adapter))
    }

    override fun onFilterSelectedItem(filter: Filter) {
        // An equal filter is neither reposted nor saved, but navigation up still happens.
        if (listingViewModel.filterState.value != filter) {
            listingViewModel.postFilter(filter)
            val repository = listingViewModel.filterRepository
            // Saving runs on diskIO so the main thread is not blocked by the write.
            repository.executors.diskIO.execute { repository.saveRecentFilters() }
        }
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onFilterSelectedItemAt(filter: Filter, position: Int) {
        if (hasSession()) {
            val selectedValues = filter.selectedValues
            // A filter with an empty value list opens the create-alert screen directly
            if (selectedValues != null && selectedValues.isEmpty() && filter.selectedValues != null) {
                val bundle = Bundle().apply {
                    // The position travels as text, e.g. position 3 becomes "3".
                    putString("serialized_filter_id", position.toString())
                }
                NavHostFragment.findNavController(this).navigate(R.id.action_global_to_create_alert, bundle, null, null)
            } else {
                // A null or non-empty value list shows FilterDialog with the same argument.
                parentFragmentManager.let {
                    val bundle = Bundle()
                    bundle.putString("serialized_filter_id", position.toString())
                    val dialog = FilterDialog()
                    dialog.arguments = bundle
                    dialog.show(it, "RESizeOfAlertDialogFragment")
                }
            }
        } else {
            (activity as? MainActivity)?.requestUserLogin(title = getString(R.string.login_from_create_alert)) {
                // The login callback repeats this call, so hasSession is checked again and,
                // without a session, login is requested again.
                onFilterSelectedItemAt(filter, position)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_recent_filter, container, false)

        recyclerView = rootView.findViewById(R.id.recycler_view)

        // The fragment itself receives the adapter's selection callbacks.
        adapter = FilterAdapter2(this, fbAnalytics)
        recyclerView.adapter = adapter

        return rootView
    }


}
