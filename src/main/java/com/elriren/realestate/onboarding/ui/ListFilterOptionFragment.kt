/*
 * Shows the selectable options for one search filter parameter taken from the navigation
 * arguments, and starts from the value or values already chosen in the activity-wide search filter
 * state. onCreateView builds the binding, the list adapter and the title, and onActivityCreated
 * then relies on both being initialised. In single mode a tap writes the chosen id, or null when
 * the current choice is tapped again, into the shared filter and closes the screen. In multiple
 * mode taps only toggle ids in the fragment-scoped selection.
 */
package com.elriren.realestate.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.databinding.AppBarListBinding as FragmentListFilterOptionBinding
import app.alerts.create.FilterViewModel
import javax.inject.Inject
import app.model.FilterOption2
import app.constants.ObserverDispatcher
import app.onboarding.ui.ListFilterOptionArgs
import app.onboarding.ui.SelectableItemAdapter
import app.search2.SearchFilterViewModel

class ListFilterOptionFragment : BaseFragment(), FilterSelectionListener,
  SelectableItemAdapter.OnItemClickListener {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  lateinit var viewModel: FilterViewModel
  lateinit var filterViewModel: SearchFilterViewModel

  // Parsed from the arguments on every access; missing arguments fall back to the defaults
  private val args: ListFilterOptionArgs
    get() = ListFilterOptionArgs.fromBundle(arguments ?: Bundle())


  /**
   * Runs after onCreateView, so binding and adapter are already initialised here; calling this
   * earlier would throw on the lateinit fields.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    viewModel = ViewModelProvider(this, viewModelFactory).get()
    // Activity scope lets this fragment share the same search filter state as the screen that
    // opened it.
    filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get()
    viewModel.setParams(args.parameter, args.multiple)

    // Seeds the selection from the shared filter, using its multi-value map for multiple mode and
    // its single-value map otherwise.
    if (viewModel.isMultiple) {
      val selectedValues =
        filterViewModel.filterLiveData.value?.multipleSelectionParameters?.get(args.parameter)

      // Cleared first so ids from an earlier pass do not stay behind when the shared filter no
      // longer holds them.
      viewModel.selectedOptionIds.clear()
      selectedValues?.let { viewModel.selectedOptionIds.addAll(it) }
      // An empty set is posted when nothing is stored, so observers always receive a value in
      // multiple mode.
      viewModel.selectedTypes.postValue(selectedValues ?: emptySet())

    } else {
      // The subtitle is hidden only in single mode.
      binding.subtitleView.visibility = View.GONE
      filterViewModel.filterLiveData.value?.parameters?.get(args.parameter)?.let {
        viewModel.selectedTypes.postValue(setOf(it))
      }
    }

    viewModel.filterItems.observe(viewLifecycleOwner, ObserverDispatcher(adapter))
    binding.subtitleView.setTextColor(requireContext().getColor(R.color.transparencia_aplicar))
    binding.subtitleView.isClickable = false
    binding.subtitleView.setOnClickListener { filterViewModel.clearAllFilters() }
    viewModel.hasSelection.observe(viewLifecycleOwner, ObserverDispatcher(this))
  }

  private lateinit var adapter: SelectableItemAdapter

  lateinit var binding: FragmentListFilterOptionBinding

  /**
   * In multiple mode the set is toggled, so with {a, b} selected, tapping b gives {a} and tapping
   * c gives {a, b, c}.
   */
  override fun onItemClick(item: FilterOption2) {
    if (viewModel.isMultiple) {
      val id = item.id
      val content = viewModel.selectedTypes.value.orEmpty()
      val updated = if (content.contains(id)) {
        content - id
      } else {
        content + id
      }
      // Assigned synchronously so the next tap reads the updated set, unlike the postValue used
      // during setup.
      viewModel.selectedTypes.value = updated

    } else {

      // Tapping the option that is already selected clears the parameter instead of setting it
      // again.
      if (viewModel.selectedTypes.value?.firstOrNull() == item.id) {
        filterViewModel.setTextFilter(item.parameter, null)
      } else {
        filterViewModel.setTextFilter(item.parameter, item.id)
      }

      findNavController().navigateUp()
    }

  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Created before onActivityCreated runs, because that method reads binding and adapter.
    binding = DataBindingUtil.inflate<FragmentListFilterOptionBinding>(
      inflater, R.layout.fragment_list_filter_option, container, false
    ).apply {
      closeButton.setOnClickListener {
        findNavController().navigateUp()
      }
    }
    adapter = SelectableItemAdapter(this)
    binding.recyclerView.adapter = adapter

    // Only these parameter keys get a specific title; any other key keeps the title from the
    // layout.
    val titleTo = when (args.parameter) {
      "exterior" -> R.string.advanced_filters_exterior
      "age_ranges" -> R.string.advanced_filters_antique
      "publication_date" -> R.string.advanced_filters_publish
      "development.project_stages" -> R.string.advanced_filters_status
      "publisher_type" -> R.string.advanced_filters_seller_type
      "multimedia" -> R.string.advanced_filters_multimedia
      else -> null
    }
    if (titleTo != null) {
      binding.titleView.setText(titleTo)
    }

    return binding.root
  }
}
