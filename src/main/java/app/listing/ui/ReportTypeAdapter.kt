/*
 * Shows report types as a list of radio-button rows backed by ListAdapter, which diffs new lists
 * by id first and then by equality. Each bind attaches a ClickDispatcher built from this adapter
 * and the row's item. The listener interface reports a selection as a String.
 */
package app.listing.ui

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elriren.realestate.common.vo.ReportType
import com.elriren.realestate.wimoveis.R
import app.dialogs.ClickDispatcher
import app.gallery.ViewInflater

class ReportTypeAdapter(val listenerAdapter: OnReportTypeClickListener) : ListAdapter<ReportType, ReportTypeAdapter.ReportTypeViewHolder>(ReportTypeDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportTypeViewHolder {
        val binding = ViewInflater.inflate2(parent, R.layout.list_item_radio_button_option, parent, false,
            "from(parent.context).inf\u2026                   false)")
        return ReportTypeViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ReportTypeViewHolder, position: Int) {
        val reportType = getItem(position)
        // A new dispatcher is built on every bind, so a recycled holder is tied to its current
        // item and not to an earlier one.
        val dispatcher = ClickDispatcher(this, reportType)
        holder.bind(reportType, dispatcher)
    }

    class ReportTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtOption: RadioButton = view.findViewById(R.id.txt_option)

        fun bind(reportType: ReportType, onClickListener: View.OnClickListener) {
            txtOption.text = reportType.name
            // The check is cleared on every bind, so a recycled row never carries over a previous
            // selection.
            txtOption.isChecked = false
            txtOption.setOnClickListener(onClickListener)
        }
    }

    class ReportTypeDiffCallback : DiffUtil.ItemCallback<ReportType>() {
        override fun areItemsTheSame(oldItem: ReportType, newItem: ReportType): Boolean {
            // Rows are matched by id, so an item whose name changes but keeps its id is treated as
            // updated, not as replaced.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ReportType, newItem: ReportType): Boolean {
            // Relies on ReportType's equals to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }

    interface OnReportTypeClickListener {
        fun onOptionSelected(option: String)
    }
}
