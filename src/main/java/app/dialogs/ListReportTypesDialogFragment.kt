/*
 * Lists report types in a dialog, hands the chosen one to a listener and then closes. The listener
 * is resolved during attach and create. The list comes from a LiveData that the caller must set
 * before the view is built. The adapter's selection callback drives the forward-and-dismiss step.
 */
package app.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDialogFragment
import app.listing.ui.ReportTypeAdapter
import com.elriren.realestate.common.vo.ReportType
import com.elriren.realestate.wimoveis.R

class ListReportTypesDialogFragment :
    BaseDialogFragment(), ReportTypeAdapter.OnReportTypeClickListener {
  interface ReportTypeListenerFragment {
    fun onReportTypeSelected(reportType: String)
  }

  /**
   * Later assignments win: the host activity, then the parent fragment, then the target fragment.
   * It stays null if none of them implements the interface, and a selection then only closes the
   * dialog.
   */
  var listener: ReportTypeListenerFragment? = null

  var reportTypes: LiveData<List<ReportType>>? = null

  val reportTypeAdapter = ReportTypeAdapter(this)

  /**
   * Called by the adapter when a row is picked; the listener is notified before the dialog is
   * dismissed.
   */
  override fun onOptionSelected(itemSelected: String) {
    listener?.onReportTypeSelected(itemSelected)
    dialog?.dismiss()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The context is used as the listener only when this dialog has no parent fragment.
    if (parentFragment == null) {
      if (context is ReportTypeListenerFragment) {
        listener = context
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (parentFragment is ReportTypeListenerFragment) {
      listener = parentFragment as ReportTypeListenerFragment
    }
    // The report screen shows this dialog beside itself, as its target fragment.
    (targetFragment as? ReportTypeListenerFragment)?.let { listener = it }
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
    val recycler: RecyclerView = view.findViewById(R.id.recycler)

    cancel.setOnClickListener { dialog!!.dismiss() }

    recycler.layoutManager = LinearLayoutManager(container?.context)
    recycler.adapter = reportTypeAdapter

    // This throws if reportTypes was not set before the view is created. Null emissions are
    // ignored, and each non-null list replaces the adapter's contents through submitList.
    reportTypes!!.observe(
        viewLifecycleOwner,
        Observer { reports ->
          reports?.let { reportTypeAdapter.submitList(reports) }
        })

    return view
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
