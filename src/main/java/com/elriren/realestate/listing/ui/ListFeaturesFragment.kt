/*
 * Shows the features of one category, lets the user tick or untick them and filters the list by a
 * search query. onCreateView inflates the layout, stores the views in lateinit fields, sets the
 * title and a hint chosen by category id, and creates the adapter. onActivityCreated runs after
 * that, so it can use those fields: it gets the view models, fills the selection from the shared
 * filter state and attaches the observers. onFeatureClick, called from the adapter, replaces the
 * categories set with a toggled copy.
 */
package com.elriren.realestate.listing.ui

import app.core.ListingDialogFragment as ClickAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.categoryTitleRes as getCategoryTitle
import com.elriren.realestate.db.Feature
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.dialogs.ClickDispatcher
import app.ui.addAfterTextChangedListener
import app.listing.ui.FeatureAdapter
import app.listing.ui.FeatureAdapter.FeatureClickListener
import app.listing.ui.ListFeaturesFragmentArgs
import app.listing.ui.ListFeaturesObserver
import app.search2.FeatureObserver
import app.search2.FeaturesViewModel
import app.search2.SearchFilterViewModel

class ListFeaturesFragment : BaseFragment(), FilterSelectionListener, FeatureClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var adapter: FeatureAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var applyViewButton: TextView
    lateinit var searchInput: EditText
    lateinit var viewModel: FeaturesViewModel
    lateinit var filterViewModel: SearchFilterViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so every opening of the screen gets its own feature state,
        // while the filter model below is shared across the activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FeaturesViewModel::class.java)
        filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)

        // A missing arguments Bundle falls back to an empty one instead of throwing, both here and
        // in onCreateView.
        val categoryId = ListFeaturesFragmentArgs.fromBundle(arguments ?: Bundle()).categoryId
        viewModel.currentCategoryId.value = categoryId

        // A MediatorLiveData throws if the same source is added twice with a different observer,
        // so the source is removed first; this keeps repeated onActivityCreated calls working
        // while the fragment view model survives.
        viewModel.postingsResult.removeSource(filterViewModel.postingsResult)
        viewModel.postingsResult.addSource(filterViewModel.postingsResult, FeatureObserver(viewModel, 0))
        // Null when there is no filter value or no entry for this category; the selection is then
        // left as it is. toHashSet copies the entries, so later edits here do not touch the
        // filter's own collection.
        val set = filterViewModel.filterLiveData.value?.checkboxFeatures?.get(categoryId)?.toHashSet()
        set?.also {
            viewModel.selectedFeatures.apply {
                clear()
                addAll(it)
            }
            // postValue delivers on the main thread later, and categories gets a separate copy
            // from selectedFeatures.
            viewModel.categories.postValue(HashSet(it))
        }

        searchInput.addAfterTextChangedListener {
            viewModel.searchQuery.setValue(it)
        }

        viewModel.features.observe(viewLifecycleOwner, ListFeaturesObserver(this, 0))

        // setOnClickListener in onCreateView made the button clickable; this runs afterwards, so
        // the button starts dimmed and inert.
        applyViewButton.apply {
            setTextColor(requireContext().getColor(R.color.transparencia_aplicar))
            isClickable = false
        }
        viewModel.hasChanged.observe(viewLifecycleOwner, ListFeaturesObserver(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_list_features, container, false)
        recyclerView = rootView.findViewById(R.id.recycler_options)
        searchInput = rootView.findViewById(R.id.etxt_search_input)
        val categoryId = ListFeaturesFragmentArgs.fromBundle(arguments ?: Bundle()).categoryId

        getCategoryTitle(categoryId)?.also {
            rootView.findViewById<TextView>(R.id.toolbar_title).setText(it)
        }

        // Hint chosen by category id string, for example "12" gives filter_amenidades; any id not
        // listed, such as "5", gets an empty hint.
        when (categoryId) {
            "3" -> {
                searchInput.setHint(R.string.advanced_filters_exterior)
            }
            "4" -> {
                searchInput.setHint(R.string.property_find_general)
            }
            "2" -> {
                searchInput.setHint(R.string.property_find_room_type)
            }
            "12" -> {
                searchInput.setHint(R.string.filter_amenidades)
            }
            "1" -> {
                searchInput.setHint(R.string.property_find_service)
            }
            "100" -> {
                searchInput.setHint(R.string.advanced_filters_services)
            }
            "101" -> {
                searchInput.setHint(R.string.advanced_filters_general)
            }
            else -> {
                searchInput.setHint("")
            }
        }
        rootView.findViewById<View>(R.id.up).setOnClickListener(
            ClickAction(this)
        )

        // The click dispatcher gets the category id along with the fragment.
        applyViewButton = rootView.findViewById<TextView>(R.id.txt_apply).apply {
            setOnClickListener(
                ClickDispatcher(this@ListFeaturesFragment, categoryId)
            )
        }

        adapter = FeatureAdapter(this)
        recyclerView.adapter = adapter
        return rootView
    }

    /**
     * Toggles one feature id: with categories {a, b}, clicking b gives {a} and clicking c gives
     * {a, b, c}. A null value counts as empty. minus and plus return new sets, so a new instance
     * is assigned. The value is set synchronously, which needs the main thread.
     */
    override fun onFeatureClick(item: Feature) {

        val newSet = viewModel.categories.value ?: emptySet()
        val value = if (newSet.contains(item.featureId)) {
            newSet.minus(item.featureId)
        } else {
            newSet.plus(item.featureId)
        }
        viewModel.categories.value = value
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
