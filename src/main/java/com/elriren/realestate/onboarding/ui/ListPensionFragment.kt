/*
 * Lists pension options and, on a tap, stores the chosen value in the activity-wide search filter,
 * then navigates back. The view and adapter are built in onCreateView before onActivityCreated
 * subscribes that adapter to the option list, so that order of calls is required.
 */
package com.elriren.realestate.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.elriren.realestate.db.FeatureSpecificationValue
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import javax.inject.Inject
import app.constants.ObserverDispatcher
import app.onboarding.ui.FeatureFilterAdapter
import search.FilterAdapter2
import app.search2.SearchFilterViewModel

class ListPensionFragment : BaseFragment(), FilterSelectionListener,
  FeatureFilterAdapter.OnValueClickListener {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var viewModel: FilterAdapter2
  private lateinit var onboardingViewModel: SearchFilterViewModel


  /**
   * Depends on onCreateView having initialised adapter, which is observed below.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The list's data comes from a fragment-scoped instance, and selections are written to the
    // activity-scoped instance.
    viewModel = ViewModelProvider(this, viewModelFactory).get()
    onboardingViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get()

    viewModel.filterItems.observe(viewLifecycleOwner, ObserverDispatcher(adapter))
  }

  private lateinit var adapter: FeatureFilterAdapter

  private fun setOnClickListeners(view: View) {
    val closeButton = view.findViewById<View>(R.id.up)
    closeButton.setOnClickListener {
      findNavController().navigateUp()
    }
  }

  /**
   * Single choice: the tapped value is sent as a one-element set under a fixed parameter key, and
   * the screen closes straight away.
   */
  override fun onValueSelected(item: FeatureSpecificationValue) {
    onboardingViewModel.setMultiSelectParam("2000169", setOf(item.value))
    findNavController().navigateUp()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view =
      inflater.inflate(R.layout.fragment_list_pension, container, false)
    val title = view.findViewById<TextView>(R.id.toolbar_title)
    title.setText(R.string.filter_type_pension)

    setOnClickListeners(view)
    // This fragment receives the value taps as the adapter's listener.
    adapter = FeatureFilterAdapter(this)
    view.findViewById<RecyclerView>(R.id.recycler_options).adapter = adapter
    return view
  }

}
