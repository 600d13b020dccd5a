/*
 * Lists the available search types in a borderless dialog; picking one passes it to
 * SearchFilterViewModel and closes the dialog. The view model comes from the activity's store, so
 * the choice is visible to other fragments of that activity that use the same view model. The
 * adapter is created in onCreateView and filled in onActivityCreated, which runs afterwards.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.ClickAction
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import app.search2.SearchFilterViewModel
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject
import ui.options.SearchTypeAdapter

class MorePropertyDialog : BaseDialogFragment(), FilterSelectionListener, SearchTypeAdapter.SearchTypeListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SearchFilterViewModel
    internal lateinit var adapter: SearchTypeAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        // The list is submitted here because viewModel is unset until the line above, while
        // adapter already exists from onCreateView.
        adapter.submitList(viewModel.searchTypes)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val view: View = inflater.inflate(R.layout.dialog_list_more_property, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        val title: TextView = view.findViewById(R.id.txt_title)
        val recycler: RecyclerView = view.findViewById(R.id.recycler)
        val cancelTxt: TextView = view.findViewById(R.id.txt_cancel)

        title.visibility = View.GONE
        adapter = SearchTypeAdapter(this)
        recycler.adapter = adapter
        // A vertical, non-reversed list, so search types appear top to bottom in the order they
        // were submitted.
        recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        cancelTxt.setOnClickListener(ClickAction(this))
        return view
    }

    override fun onSearchTypeSelected(searchType: ListingSearch) {
        // dismiss() follows the update, so one pick both applies the type and closes the dialog.
        viewModel.onSearchTypeChanged(searchType)
        dismiss()
    }

    companion object {
        const val STABLE_VERSION = 0
    }
}
