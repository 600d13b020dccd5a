/*
 * Shows sort options in a dialog and applies the chosen one to a ListingViewModel shared at
 * activity scope, so the listing screen sees the new criteria. The view is built in onCreateView,
 * and the view model and its option stream are wired afterwards in onActivityCreated. A selection
 * updates the criteria, closes the dialog and logs an analytics event.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alerts.create.ListingViewModel
import app.analytics.FirebaseEventTracker
import app.analytics.OrderListingEvent
import app.base.BaseDialogFragment
import app.di.Injectable
import app.ui.hasSession
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject
import ui.options.SortListAdapter

class SortDialogFragment :
    BaseDialogFragment(), Injectable, SortListAdapter.OptionSelectionListener {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject lateinit var fbAnalytics: FirebaseEventTracker

  companion object {
    const val DEFAULT_VALUE = 0
  }

  lateinit var viewModel: ListingViewModel
  val sortAdapter: SortListAdapter = SortListAdapter(this)

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Scoped to the activity rather than this fragment, so it is the same instance that the host
    // screen uses.
    viewModel =
        ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
    // Observed with the view lifecycle, which exists here because onCreateView has already run;
    // null lists are skipped.
    viewModel.sortOptions.observe(
        viewLifecycleOwner,
        Observer { sortOptions ->
          sortOptions?.let { sortAdapter.updateData(sortOptions, DEFAULT_VALUE) }
        })
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.dialog_list, container, false)
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    val cancel: ImageView = view.findViewById(R.id.txt_cancel)
    val title: TextView = view.findViewById(R.id.txt_title)
    val recycler: RecyclerView = view.findViewById(R.id.recycler)
    cancel.setOnClickListener { dialog!!.dismiss() }

    recycler.layoutManager = LinearLayoutManager(container?.context)
    recycler.adapter = sortAdapter

    return view
  }

  override fun onOptionSelected(itemSelected: String) {
    // Relies on viewModel having been set in onActivityCreated, which always happens before any
    // options reach the adapter.
    viewModel.updateSortCriteria(itemSelected)
    dialog?.dismiss()
    // Tracking runs after dismiss; the second field is "Si" when there is a session and "No" when
    // there is not.
    fbAnalytics.track(OrderListingEvent(itemSelected, if (hasSession()) "Si" else "No"))
  }
}
