/*
 * Shows a two-tab filter screen whose pager holds a current-filter tab and a recents tab, and
 * tracks analytics when the screen is created and on every tab switch. onCreateView inflates the
 * binding and wires the pager, tabs and click delegates. onActivityCreated runs after it, so the
 * binding already exists when it takes the activity-scoped view models, seeds the form's filter
 * and observes postings results. Back press and the error dialog's primary button both republish
 * the view model's current filter through filterLiveData.
 */
package com.elriren.realestate.listing.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.alerts.create.ListingViewModel
import app.alerts.create.SearchAlertViewModel
import app.analytics.FirebaseEventTracker
import app.analytics.SavedSearchTab
import app.analytics.SearchEvent
import app.analytics.SwitchFilterViewEvent
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.constants.BackPressHandler
import app.constants.ObserverDispatcher
import app.databinding.TabbedPagerBinding
import state.FilterFlags
import app.listing.ui.OnClickDelegate
import app.listing.ui.TabsPagerAdapter
import app.search2.SearchFilterViewModel
import app.ui.onTabChanged
import app.ui.hasSession
import ui.showAlertDialog
import com.google.android.material.tabs.TabLayout
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class FiltersFragment : BaseFragment(), FilterSelectionListener, BackPressHandler {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker

    lateinit var listingViewModel: ListingViewModel
    lateinit var viewModel: SearchFilterViewModel
    lateinit var binding: TabbedPagerBinding
    @Inject lateinit var sharedPreferences: SharedPreferences

    private var comesFromFeed = false

    override fun isLocked() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val searchAlertViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchAlertViewModel::class.java)
        // View models come from requireActivity(), so this fragment shares these instances with
        // any other fragment of the same activity that uses the same factory.
        listingViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        // When no filter has been published yet, the form starts from the home's search; with
        // neither, the form's default search type publishes one, whose count the postings
        // observer shows.
        (viewModel.filterLiveData.value ?: listingViewModel.filterState.value)?.let {
            viewModel.setCurrentFilter(it)
        }
        viewModel.postingsResult.observe(viewLifecycleOwner, ObserverDispatcher(this))
        // Each click delegate gets an integer tag: the action button uses 0, the back button and
        // pager share 1, and the counter uses 2.
        binding.actionButton.setOnClickListener(OnClickDelegate(this, 0))
    }

    /**
     * Pushes the form's working filter into filterLiveData so observers of the published filter
     * receive it, and returns true on every call.
     */
    override fun onBackPressed(): Boolean {
        viewModel.filterLiveData.value = viewModel.currentFilter
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The session flag is sent as "Si" or "No" in both events; the view-switch event names
        // ACTUALES because position 0 is the first tab shown.
        fbAnalytics.track(SearchEvent(if (hasSession()) "Si" else "No"))
        fbAnalytics.track(SwitchFilterViewEvent(SavedSearchTab.ACTUALES, if (hasSession()) "Si" else "No"))
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_filters,
            container,
            false
        )
        // INVISIBLE rather than GONE keeps the back button's and empty text's layout space when
        // they are hidden.
        if (FilterFlags.hideBackButton) {
            binding.backButton.visibility = View.INVISIBLE
            binding.emptyText.visibility = View.INVISIBLE
        } else {
            binding.backButton.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
        }

        binding.backButton.setOnClickListener(OnClickDelegate(this, 1))
        binding.viewPager.setOnClickListener(OnClickDelegate(this, 1))
        val titles = listOf(getString(R.string.advanced_filters_tab_current), getString(R.string.advanced_filters_tab_recents))
        // getBoolean yields false for a missing key, so with no arguments or no such key the
        // adapter is built with comesFromFeed false.
        arguments?.let {
            comesFromFeed = it.getBoolean("comes_from_feed")
        }
        binding.viewPager.adapter = TabsPagerAdapter(childFragmentManager, titles, true, comesFromFeed)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Keeps the tab indicator following the pager as pages are scrolled.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        // On position 0 the action button shows and the title and subtitle hide; any other
        // position reverses all three and is logged as GUARDADOS.
        binding.tabLayout.onTabChanged {
            binding.actionButton.visibility = if (it.position == 0) View.VISIBLE else View.GONE
            binding.subtitleText.visibility = if (it.position == 0) View.GONE else View.VISIBLE
            binding.titleText.visibility = if (it.position == 0) View.GONE else View.VISIBLE
            fbAnalytics.track(
                SwitchFilterViewEvent(if (it.position == 0) SavedSearchTab.ACTUALES else SavedSearchTab.GUARDADOS, if (hasSession()) "Si" else "No")
            )
        }
        binding.counterText.setOnClickListener(OnClickDelegate(this, 2))
        return binding.root
    }

    /**
     * errorCode becomes the dialog's request code; dismissing it sets enabledFlag back to true,
     * and the primary button republishes the current filter, as back press does.
     */
    fun showErrorDialog(title: String, message: String, errorCode: Int) {
        showAlertDialog(
            title,
            message,
            primaryButtonClickListener = { viewModel.filterLiveData.value = viewModel.currentFilter },
            requestCode = errorCode,
            dismissListener = { viewModel.enabledFlag.value = true }
        )
    }

    companion object {
        /**
         * Matches position 0, the tab the onTabChanged handler treats as the filter form.
         */
        const val DEFAULT_TAB_INDEX = 0
    }
}
