/*
 * Holds the sort list and the bold position; updateData replaces both and redraws every row, and
 * each bind wires a tap to report that row's posting order to the listener.
 */
package ui.options

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClickableTextBinding2
import com.elriren.realestate.db.PostingSort

/**
 * Lists the catalog's sort orders by their label, the current one in bold; a tap reports the
 * order's key (posting_order).
 */
class SortListAdapter(private val listener: OptionSelectionListener) : RecyclerView.Adapter<SortListAdapter.SortViewHolder>() {

    private var sortOptions: List<PostingSort> = emptyList()
    /**
     * An index into sortOptions; one outside it, such as -1, leaves every row normal.
     */
    private var selectedPosition = 0

    fun updateData(sortOptions: List<PostingSort>, selectedPosition: Int) {
        this.sortOptions = sortOptions
        this.selectedPosition = selectedPosition
        // Redraws all rows, since the bold row may move as well as the list change.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sortOptions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder =
        SortViewHolder(ClickableTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
        val sort = sortOptions[position]
        // An order without a translation shows its key.
        holder.binding.textView.text = sort.metadata?.translation?.singular ?: sort.postingOrder
        holder.binding.textView.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        // The lambda captures this row's sort, so a tap reports the order the row was last bound
        // to.
        holder.binding.setClickListener(View.OnClickListener { listener.onOptionSelected(sort.postingOrder) })
    }

    class SortViewHolder(val binding: ClickableTextBinding2) : RecyclerView.ViewHolder(binding.root)

    interface OptionSelectionListener {
        /**
         * Gets the posting order string, never the label or position.
         */
        fun onOptionSelected(itemSelected: String)
    }
}
