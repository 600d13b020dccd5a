/*
 * Lets the user choose real estate types and subtypes for a search filter. The choice is kept in a
 * fragment-scoped SearchViewModel and written back to the activity-scoped SearchFilterViewModel.
 * onCreateView builds the binding and both adapters, and onActivityCreated relies on them when it
 * seeds the search from the current filter. onActivityCreated also wires the observers that drive
 * the title, the action view, the apply text colour and the list contents. Both adapters receive
 * this fragment as their listener, and its callbacks change selectedItems and selectedType. A
 * non-null selectedType means one type is drilled into, and both back and the secondary text close
 * it before doing anything else.
 */
package com.elriren.realestate.onboarding.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.constants.BackPressHandler
import app.databinding.ActivitySearchBinding
import app.model.FilterOption
import app.onboarding.ui.ChipAdapter
import app.onboarding.ui.FilterableFragment
import app.onboarding.ui.OptionAdapter
import app.onboarding.ui.title
import app.onboarding.ui.actionView
import app.onboarding.ui.etxtSearchInput
import app.search2.SearchFilterViewModel
import app.search2.SearchViewModel
import app.ui.addAfterTextChangedListener
import com.elriren.realestate.db.RealEstateSubType
import com.elriren.realestate.db.RealEstateType
import com.elriren.realestate.widget.DisplayableFlexbox
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class ListRealEstateTypesFragment : BaseFragment(), FilterSelectionListener, BackPressHandler, FilterableFragment {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Inflated in onCreateView; onActivityCreated and every click handler depend on that having
     * run first.
     */
    lateinit var binding: ActivitySearchBinding

    /**
     * Scoped to the activity, so the filter it holds outlives this fragment and is shared with
     * anything else in the activity that requests it from the same factory.
     */
    lateinit var filterViewModel: SearchFilterViewModel

    /**
     * Scoped to this fragment and holds the in-progress selection, the text query and the
     * drilled-in type.
     */
    lateinit var viewModel: SearchViewModel

    lateinit var adapter: OptionAdapter

    lateinit var filterAdapter: ChipAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)

        // Seeds the local search only when a filter already exists; with a null filter the view
        // model keeps its own starting state.
        filterViewModel.filterLiveData.value?.let {
            viewModel.setCurrentSearch(it.searchType, it.realEstateTypes, it.realEstateSubTypes)
        }

        // A new selection is written straight into the shared filter and then handled like a back
        // press, which closes any drilled-in type. The returned Boolean is not used here, so
        // nothing finishes the activity. LiveData replays a value that is already set, so this
        // also fires when observing starts.
        viewModel.selectedItems.observe(viewLifecycleOwner, Observer {
            filterViewModel.setRealEstateSubTypes(RealEstateSubType.fromLocationOptions(it))
            onBackPressed()
        })
        // Starts inert until hasChanges reports a change.
        binding.secondaryText.isClickable = false

        viewModel.hasChanges.observe(viewLifecycleOwner, Observer { hasChanges ->
            binding.secondaryText.isClickable = hasChanges
            // A null value is shown the same as false, in grey.
            if (hasChanges != null && hasChanges) {
                binding.secondaryText.setTextColor(Color.WHITE)
            } else {
                binding.secondaryText.setTextColor(Color.GRAY)
            }
        })

        // With a type selected, its id becomes the title and the action view is shown. With none
        // selected, the action view stays visible only if a selection already exists, and the
        // title falls back to the generic string.
        viewModel.selectedType.observe(viewLifecycleOwner, Observer { type ->
            if (type != null) {
                binding.title = type.id
                binding.actionView.visibility = View.VISIBLE
            } else {
                if (viewModel.selectedItems.value != null) {
                    binding.actionView.visibility = View.VISIBLE
                } else {
                    binding.actionView.visibility = View.GONE
                }
                binding.title = getString(R.string.title_real_estates)
            }
        })

        viewModel.filteredItems.observe(viewLifecycleOwner, Observer { types -> adapter.setOptions(types) })

        // postValue hands each edit to the main thread later, so several quick edits can collapse
        // into the last one.
        binding.etxtSearchInput.addAfterTextChangedListener { text ->
            viewModel.query.postValue(text)
        }
        // Clears any leftover query and drilled-in type whenever the view is set up, so the screen
        // opens on the top-level list.
        viewModel.query.postValue(null)
        viewModel.selectedType.value = null

        // Acts as a two-step button: first it leaves a drilled-in type. With no type open and
        // changes present, it commits the selection, invalidates the filter and backs out.
        binding.secondaryText.setOnClickListener {
            if (viewModel.selectedType.value != null) {
                viewModel.selectedType.value = null
            } else {
                // The !! requires hasChanges to hold a value by the time of the tap.
                if (viewModel.hasChanges.value!!) {
                    filterViewModel.setRealEstateSubTypes(RealEstateSubType.fromLocationOptions(viewModel.selectedItems.value))
                    filterViewModel.invalidate()
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Returns false after it closes a drilled-in type, meaning the press was consumed. Returns
     * true when nothing was open, which the back button takes as leave to finish the activity.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.selectedType.value != null) {
            viewModel.selectedType.value = null
            return false
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_list_real_estate_types,
            container,
            false
        )
        // Both adapters take this fragment, whose FilterSelectionListener methods below update the
        // view model.
        adapter = OptionAdapter(this)
        filterAdapter = ChipAdapter(this)
        binding.resultsRecycler.adapter = adapter

        binding.recyclerView.layoutManager = DisplayableFlexbox(context)
        binding.recyclerView.adapter = filterAdapter

        binding.backButton.setOnClickListener { if (onBackPressed()) requireActivity().finish() }
        return binding.root
    }

    override fun addSelectedItem(item: FilterOption) {
        viewModel.selectedItems.value = (viewModel.selectedItems.value ?: HashSet<FilterOption>()) - item
    }

    override fun toggleItem(item: FilterOption) {
        // Set minus and plus return new sets, and assigning a new set to selectedItems makes its
        // observers fire. For example, if subtypes A and B are selected and the user picks their
        // parent type, A and B are removed and the type is added. Picking A afterwards removes
        // that type and adds A, so a type and its own subtypes are never kept together.
        var items: Set<FilterOption> = viewModel.selectedItems.value ?: HashSet<FilterOption>()
        // A type whose subtype list is null is added without removing anything.
        if (item is RealEstateType && item.realEstateSubTypes != null) {
            items = items - item.realEstateSubTypes!!
        } else if (item is RealEstateSubType) {
            // Drops the parent type that contains the chosen sub type
            val type = items
                .find { (it as? RealEstateType)?.realEstateSubTypes?.find { subType -> subType.id == item.id } != null }
            // find stops at the first type holding a subtype with a matching id, so the match is
            // by id and not by equality.
            if (type != null) {
                items = items - type
            }
        }
        // Adding an item already present leaves the contents unchanged, but it still assigns a new
        // value and notifies observers.
        viewModel.selectedItems.value = items + item
    }

    override fun onRealEstateTypeSelected(realEstateType: RealEstateType) {
        // Opens the drill-down for this type, and the selectedType observer then retitles the
        // screen.
        viewModel.selectedType.value = realEstateType
    }

    /**
     * Always false.
     */
    override val isFilterEnabled: Boolean
        get() = false

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
