/*
 * Shows posting results, or the home feed when showFeed is true, from a ListingViewModel shared at
 * activity scope. onCreateView binds the recycler, the no-results view and the filter button.
 * onActivityCreated then builds the adapter, re-applies the current filter and observes postings,
 * status and the total count, so it relies on those views already being bound. The count observer
 * switches between the empty view and the list and picks a greeting header or a results header.
 * onResume acts on discard flags left in SharedPreferences and then clears them.
 */
package app.listing.ui

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseEventTracker
import app.analytics.NotificationSource
import app.analytics.ScreenViewEvent
import app.analytics.SiteSection
import app.constants.AuthPreferences
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import javax.inject.Inject
import state.AppState
import state.NavigationState
import app.ui.hasSession
import app.ui.setIfChanged
import ui.showAlertDialog
import app.alerts.create.ListingViewModel
import androidx.navigation.fragment.findNavController

/**
 * showFeed picks the home analytics section and makes the filter carry the stored last search
 * date; otherwise that date is removed.
 */
class ListingFragment(val showFeed:Boolean = false): BaseFragment(),
    FilterSelectionListener {

    /**
     * Created in onActivityCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter:PostingAdapter2
    /**
     * recyclerView and noResultsView are bound in onCreateView; the total-count observer shows one
     * and hides the other.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var noResultsView: NestedScrollView
    /**
     * Read from the "Source" preference, defaulting to the app notification source, and passed to
     * the adapter as filterType.
     */
    var source:String? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var credentialsProvider: AuthPreferences

    /**
     * Taken from the activity's ViewModelProvider, so it is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    lateinit var viewModel: ListingViewModel

    companion object {
        /** The position the list starts from. */
        const val defaultIndex = 0
    }

    override fun onResume() {
        super.onResume()
        val discardedPostingStatus = sharedPreferences.getString("last_discarded_posting_status", "")
        val discardedAwayListing = sharedPreferences.getBoolean("discarded_away_listing", false)
        // After a discard made while away from the listing, with a non-blank status, the whole
        // filter is re-applied to reload; this requires filterState to hold a value. Otherwise a
        // "posting_discarded" status lowers the shown count, e.g. 25 becomes 24, while a count of
        // 0 is left as it is.
        if(discardedAwayListing && !discardedPostingStatus.isNullOrBlank()){
            viewModel.setFilter(viewModel.filterState.value!!)
        } else if(discardedPostingStatus == "posting_discarded" && viewModel.totalResultsCount.value != 0) {
            // A posting was discarded from the list, so the shown total drops by one
            viewModel.totalResultsCount.setIfChanged(viewModel.totalResultsCount.value?.minus(1))
        }
        // Both flags are reset on every resume, so a discard is acted on only once; apply writes
        // asynchronously.
        sharedPreferences.edit()
            .putString("last_discarded_posting_status", "")
            .putBoolean("discarded_away_listing", false)
            .apply()
    }

    @SuppressLint("StringFormatInvalid")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
        source = sharedPreferences.getString("Source",
                NotificationSource.APP.sourceType
        )
        // The section string goes to the adapter for its analytics events.
        val siteSection = (if(showFeed) SiteSection.HOME else SiteSection.LISTING).siteSection

        // The session flag and the user token are read once here and passed to the adapter as
        // values.
        adapter = PostingAdapter2(parentFragmentManager,
                                  fbAnalytics,
                ScreenViewEvent("Aviso"),
                showFeed = showFeed,
                hasSession = hasSession(this),
                token = credentialsProvider.getUserIdToken(),
                                    siteSectionViewEvent = siteSection,
                                    filterType = source,
                                    userEmail = viewModel.user?.value?.data?.email,
                                    onboarding = viewModel.onboarding,
                viewModel = viewModel,
                lifecycleOwner = viewLifecycleOwner,
            parent = parentFragment, isFavorites = false)

        recyclerView.adapter = adapter
        val filter = viewModel.filterState.value
        // With no filter set yet, nothing is re-applied.
        if(filter != null) {
            when {
                // A pending reload flag is only consumed here, so the filter is not re-applied.
                // Otherwise the filter is re-applied and a reload on resume is requested.
                AppState.pendingListingReload -> {
                    AppState.pendingListingReload = false
                    NavigationState.currentSection = "Buscar"
                }
                else -> {
                    NavigationState.currentSection = "Buscar"
                    AppState.shouldReloadOnResume = true
                    // In feed mode the stored last search date is added as publication_date, e.g.
                    // {city=X} becomes {city=X, publication_date=<date>}. If no date is stored,
                    // nothing is set.
                    if(showFeed) {
                        sharedPreferences.getString(
                            "last_search_date",
                            null
                        )?.let { lastDate ->
                            viewModel.setFilter(filter.copy(parameters = filter.parameters + ("publication_date" to lastDate)))
                        }
                    } else {
                        // Listing mode removes publication_date, so a date added by feed mode does
                        // not stay in search results.
                        viewModel.setFilter(filter.copy(parameters = filter.parameters - "publication_date"))
                    }
                }
            }
        }

        // Postings replace the adapter list. The total-count observer below may later replace that
        // list with a single header.
        viewModel.postings.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        // Status changes are handled by ListingObserver, given this fragment and action code 1.
        viewModel.status.observe(viewLifecycleOwner, ListingObserver(this, 1))

        // Both headers are inflated with recyclerView as layout parent but are not attached, so
        // they can be handed to the adapter later.
        val header =  LayoutInflater.from(context).inflate(R.layout.list_item_header_postings, recyclerView, false)
        val totalResults = header.findViewById<TextView>(R.id.txt_results)
        val greetings =  LayoutInflater.from(context).inflate(R.layout.greetings_header_postings, recyclerView, false)
        // The title is personalised only when the stored first_name is non-empty.
        val greetingsTitle = if(sharedPreferences.getString("first_name", "") != "" ) {
            getString(R.string.listing_greetings_title_login,sharedPreferences.getString("first_name", "").toString())
        } else {
            getString(R.string.listing_greetings_title_not_login)}
        greetings.findViewById<TextView>(R.id.greeting_title).text = greetingsTitle

        // A count of 0 clears the list and shows the empty view. A null count shows the list but
        // adds no header, because the inner check needs a positive number.
        viewModel.totalResultsCount.observe(viewLifecycleOwner, Observer { totalResultsAsInt ->
            val totalResults = totalResultsAsInt.toString()
            if (!totalResults.isNullOrBlank()) {
                if (totalResultsAsInt == 0) {
                    adapter.submitList(emptyList())
                    noResultsView.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                } else {
                    noResultsView.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE

                    if (totalResultsAsInt != null && totalResultsAsInt > 0 && totalResults != "0") {
                        totalResults.takeIf { !it.isNullOrEmpty() && it != "0" }?.let {
                            val filter = viewModel.filterState.value
                            // The filter counts as empty only when it has no parameters and a
                            // blank order. Then the greeting header is used; otherwise the results
                            // header is used.
                            val isFilterEmpty: Boolean =
                                filter?.parameters.isNullOrEmpty() && filter?.order.isNullOrBlank()
                            if (isFilterEmpty) {
                                // The list is replaced by the header alone, the header is also
                                // registered with the adapter, and index 0 is read back from the
                                // adapter.
                                adapter.submitList(listOf(greetings))
                                adapter.addHeader(greetings)

                                val header = adapter.getHeader(0)
                                val greetingsTitle =
                                    header.findViewById<TextView>(R.id.greeting_title)
                                // first_name is looked up again here, so the title follows the
                                // current preference rather than the one read when the headers
                                // were inflated.
                                if (sharedPreferences.getString("first_name", "") != "") {
                                    val fullText =
                                        if (sharedPreferences.getString("first_name", "")
                                                .isNullOrEmpty()
                                        ) {
                                            getString(R.string.listing_greetings_title_not_login)
                                        } else {
                                            getString(
                                                R.string.listing_greetings_title_login,
                                                sharedPreferences.getString("first_name", "")
                                                    .toString()
                                            )
                                        }
                                    greetingsTitle?.text = fullText
                                } else {
                                    greetingsTitle?.text =
                                        getString(R.string.listing_greetings_title_not_login)
                                }
                                // The results count stays hidden in greeting mode.
                                header?.findViewById<TextView>(R.id.txt_results)
                                    ?.visibility =
                                    View.GONE
                            } else {
                                adapter.submitList(listOf(header))
                                adapter.addHeader(header)
                                // The text is built from CityName (empty when missing) and the
                                // count string, e.g. a count of 42 gives "42".
                                adapter.getHeader(0)
                                    .findViewById<TextView>(R.id.txt_results)?.text =
                                    this.context?.getString(
                                        R.string.results_per_page,
                                        sharedPreferences.getString("CityName", "") ?: "",
                                        totalResults
                                    )
                                header?.findViewById<TextView>(R.id.txt_results)
                                    ?.visibility =
                                    View.VISIBLE
                            }
                        }
                    }

                }
            }
        })


    }

    /**
     * The primary button re-applies the current filter as a retry, which needs filterState to be
     * set. img is passed on as the dialog's request code.
     */
    fun showErrorDialog(title:String?, body:String, img:Int) {
        showAlertDialog(title,
                body,
                primaryButtonClickListener = {
                    viewModel.setFilter(viewModel.filterState.value!!)
                },
            requestCode = img,
            dismissListener = {}
        )
    }

    /** Opens the search filters, as the filter button of the map tab does. */
    fun openFilter() {
        findNavController().navigate(R.id.action_global_filtersFragment)
    }

    /**
     * Binds the views that onActivityCreated later uses; the filter button calls openFilter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_listing, container, false)
        recyclerView = view.findViewById(R.id.recycler)
        noResultsView = view.findViewById(R.id.no_results_view)
        view.findViewById<View>(R.id.btn_filter).setOnClickListener {
           openFilter()
        }

        return view
    }
}
