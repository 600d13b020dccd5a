/*
 * Lists suggested locations, showing each name and location and colouring the part of the name
 * that matches the item's highlight text. The match ignores accents and case: it is searched in
 * accent-stripped copies, then the found offsets are applied to the original name. Each row's
 * clicks go to a ClickDispatcher built from this adapter and the item. The diff callback treats
 * rows with the same location id as the same item, and rebinds them when the name, location or
 * highlight changes.
 */
package app.onboarding.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elriren.realestate.db.SuggestedLocation
import com.elriren.realestate.wimoveis.R
import app.databinding.ClickableListingBase as ClickableListingBinding
import app.dialogs.ClickDispatcher
import app.alerts.create.SuggestedLocationItem
import app.ui.stripAccents2 as stripAccents

class SuggestedLocationAdapter(
    val listener: OnLocationClickListener
) : ListAdapter<SuggestedLocationItem, SuggestedLocationAdapter.SuggestedLocationViewHolder>(
    SuggestedLocationDiffCallback()
) {
    override fun onBindViewHolder(holder: SuggestedLocationViewHolder, position: Int) = holder.run {
        val item = getItem(position)

        // A null item leaves the row's views as they were last bound.
        if (item != null) {
            val clickDispatcher = ClickDispatcher(this@SuggestedLocationAdapter, item)

            // Colour the highlighted part of the name, ignoring accents and case.
            val textView = if (item.highlight != null) {
                // The index is found in stripped text but used on the original name, so the span
                // lines up only if stripping keeps each character at its position. For name "São
                // Paulo" and highlight "sao", the match starts at 0 and ends at 0 + 3, which
                // colours "São".
                val highlightStart = item.suggestedLocation.name.stripAccents()
                    .indexOf(item.highlight.stripAccents(), 0, true)

                // indexOf returns -1 when there is no match, and then the name is shown plain.
                if (highlightStart >= 0) {
                    val spannableString = SpannableString(item.suggestedLocation.name)
                    // The end comes from the highlight's own length, so the coloured run is as
                    // long as the typed text.
                    val highlightEnd = highlightStart + item.highlight.length
                    val color = ContextCompat.getColor(binding.root.context, R.color.blue_1ea7dd)
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        highlightStart,
                        highlightEnd,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.nameText to spannableString
                } else {
                    binding.nameText to item.suggestedLocation.name
                }
            } else {
                binding.nameText to item.suggestedLocation.name
            }

            // Each branch yields a pair of the same TextView and the text to show, so one
            // assignment covers all three cases.
            textView.first.text = textView.second
            binding.locationText.text = item.suggestedLocation.location
            binding.clickListener = clickDispatcher
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuggestedLocationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ClickableListingBinding =
            DataBindingUtil.inflate(inflater, R.layout.list_item_suggested, parent, false)
        return SuggestedLocationViewHolder(binding)
    }

    class SuggestedLocationDiffCallback : DiffUtil.ItemCallback<SuggestedLocationItem>() {
        override fun areContentsTheSame(
            oldItem: SuggestedLocationItem,
            newItem: SuggestedLocationItem
        ): Boolean {
            // Compares every shown field plus the highlight, so a new search term that changes
            // only the highlight still rebinds the row.
            return oldItem.suggestedLocation.id == newItem.suggestedLocation.id &&
                    oldItem.suggestedLocation.name == newItem.suggestedLocation.name &&
                    oldItem.highlight == newItem.highlight &&
                    oldItem.suggestedLocation.location == newItem.suggestedLocation.location
        }

        override fun areItemsTheSame(
            oldItem: SuggestedLocationItem,
            newItem: SuggestedLocationItem
        ): Boolean {
            // Identity is the location id alone, so DiffUtil can animate a row's content change
            // instead of treating it as a remove and an insert.
            return oldItem.suggestedLocation.id == newItem.suggestedLocation.id
        }
    }

    interface OnLocationClickListener {
        fun onLocationClick(suggestedLocation: SuggestedLocation)
    }

    class SuggestedLocationViewHolder(val binding: ClickableListingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
