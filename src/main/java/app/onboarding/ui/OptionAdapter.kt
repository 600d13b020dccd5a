/*
 * Shows option items grouped under category headings, mixing two row kinds, titles and options, in
 * one RecyclerView. setOptions flattens a category map into that list. getItemViewType returns
 * layout ids so onCreateViewHolder can choose the holder, and onBindViewHolder fills each row,
 * colouring a searched term orange. The diff callback decides which rows are the same and which
 * changed, so a new list only rebinds the rows that differ.
 */
package app.onboarding.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ClickDispatcher
import app.search2.ListItem
import app.ui.setVisibleOrGone
import app.ui.stripAccents2 as stripAccents
import app.databinding.ListItemOptionBaseBinding
import com.elriren.realestate.wimoveis.R

class OptionAdapter(private val listener: FilterableFragment) :
    ListAdapter<OptionAdapter.OptionRow, RecyclerView.ViewHolder>(OptionRowDiffCallback())
{

    /**
     * OptionRow is sealed, so the when expressions below need no else branch and must gain a case
     * if a subclass is added.
     */
    sealed class OptionRow {
        data class Row(val payload: ListItem) : OptionRow()
        data class RowTitle(val label: String) : OptionRow()
    }

    /**
     * Shows the options grouped by category: each named category under its title.
     */
    fun setOptions(options: Map<String, List<ListItem>>?) = submitList(ArrayList<OptionRow>().apply {
        // A null map submits an empty list and clears all rows; categories follow the map's
        // iteration order.
        options?.forEach { (category, items) ->
            if (category.isNotEmpty()) add(OptionRow.RowTitle(category))
            // An empty category name adds no title, so its items follow on directly; e.g. {"":
            // [a], "North": [b, c]} gives a, North, b, c.
            items.forEach { add(OptionRow.Row(it)) }
        }
    })

    /**
     * Layout ids serve as distinct view types without a separate constant table.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is OptionRow.RowTitle -> R.layout.list_item_option_title
            is OptionRow.Row -> R.layout.list_item_option
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder classes extend OptionViewHolder, so this cast holds for every holder this
        // adapter creates.
        holder as OptionViewHolder

        when (val item = getItem(position)) {
            is OptionRow.Row -> {
                val optionHolder = holder as OptionItemViewHolder
                val inner = item.payload

                // Highlight the searched term inside the display name, matching without accents
                val terms = inner.getHighlight()
                // The accent-stripped name is searched ignoring case, and pos is then used on the
                // original name, so stripping must keep the length. If "São Paulo" strips to "Sao
                // Paulo", the term "paulo" gives pos 4. No term or no match gives -1, which leaves
                // the plain name.
                val pos = if (terms != null) inner.getDisplayName().stripAccents().indexOf(terms.toString(), 0,true) else -1
                val text: CharSequence = if (pos >= 0) {
                    val sb = SpannableString(inner.getDisplayName())
                    val context = optionHolder.binding.root.context
                    val color = ContextCompat.getColor(context, R.color.orange_F55200)
                    // The span runs from pos up to, but not including, pos plus the term's length,
                    // e.g. characters 4 to 8 for "paulo" at 4.
                    sb.setSpan(ForegroundColorSpan(color), pos, pos + terms.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    sb
                }
                else {
                    inner.getDisplayName()
                }
                optionHolder.binding.titleText.text = text

                optionHolder.binding.checkedIcon.setVisibleOrGone(inner.isSelected())
                optionHolder.binding.nextIcon.setVisibleOrGone(inner.hasSubItems())

                val clickListener = ClickDispatcher(inner, optionHolder)
                optionHolder.binding.setClickListener(clickListener)
            }

            is OptionRow.RowTitle -> {
                val titleHolder = holder as TitleViewHolder
                titleHolder.titleView.text = item.label
            }
        }
    }

    /**
     * Any view type other than the title layout gets an option holder that carries the fragment
     * listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.list_item_option_title) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_option_title, parent, false)
            TitleViewHolder(view)
        }
        else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemOptionBaseBinding.inflate(inflater, parent, false)
            OptionItemViewHolder(binding, listener)
        }
    }

    abstract class OptionViewHolder(root: View) : RecyclerView.ViewHolder(root)

    class OptionItemViewHolder(
        val binding: ListItemOptionBaseBinding,
        val listener: FilterableFragment,
    ): OptionViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE_ITEM = 0
        }
    }

    class TitleViewHolder(root: View) : OptionViewHolder(root) {
        val titleView: TextView = root.findViewById(R.id.txt_title)
    }

    /**
     * Option rows are the same item when both key and display name match, and titles when their
     * labels match. A row never matches a title, so a change of kind is a removal plus an
     * insertion, not a rebind.
     */
    class OptionRowDiffCallback : DiffUtil.ItemCallback<OptionRow>() {
        override fun areItemsTheSame(oldItem: OptionRow, newItem: OptionRow): Boolean {
            return when (newItem) {
                is OptionRow.Row -> {
                    oldItem is OptionRow.Row &&
                            newItem.payload.getKey() == oldItem.payload.getKey() &&
                            newItem.payload.getDisplayName() == oldItem.payload.getDisplayName()
                }

                is OptionRow.RowTitle -> {
                    oldItem is OptionRow.RowTitle
                            && newItem.label == oldItem.label
                }
            }

        }

        /**
         * A change in name, selection, count label or highlight term marks the row as changed and
         * rebinds it; other ListItem fields are not compared.
         */
        override fun areContentsTheSame(oldItem: OptionRow, newItem: OptionRow): Boolean {
            return when (newItem) {
                is OptionRow.Row -> {
                    oldItem is OptionRow.Row &&
                            newItem.payload.getDisplayName() == oldItem.payload.getDisplayName() &&
                            newItem.payload.isSelected() == oldItem.payload.isSelected() &&
                            newItem.payload.getCountLabel()== oldItem.payload.getCountLabel() &&
                            newItem.payload.getHighlight() == oldItem.payload.getHighlight()
                }

                is OptionRow.RowTitle -> {
                    oldItem is OptionRow.RowTitle
                            && newItem.label == oldItem.label
                }
            }
        }
    }
}
