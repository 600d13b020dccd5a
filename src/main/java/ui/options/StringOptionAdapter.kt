/*
 * Lists strings as underlined, clickable text through a data-binding layout and passes the tapped
 * string to StringOptionListener. Lists are diffed by value with StringDiffCallback.
 */
package ui.options

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClickableTextBinding2

internal class StringOptionAdapter(private val listener: StringOptionListener) : ListAdapter<String, StringOptionAdapter.StringOptionViewHolder>(
        StringDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringOptionViewHolder {
        val binding: ClickableTextBinding2 = ClickableTextBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return StringOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StringOptionViewHolder, position: Int) {
        val string: String = getItem(position)
        // Captures this position's string, so a recycled holder reports the string it now shows.
        val clickListener = View.OnClickListener { listener.onOptionSelected(string) }
        val text = SpannableString(string)
        // Covers the whole string. An empty string gives a zero-length span.
        text.setSpan(UnderlineSpan(), 0, string.length, 0)
        text.setSpan(null, 0, string.length, 0)
        holder.binding.textView.text = text
        // Handed to the layout as a binding variable, and the layout decides which view gets the
        // click.
        holder.binding.clickListener = clickListener
    }

    class StringOptionViewHolder(val binding: ClickableTextBinding2) : RecyclerView.ViewHolder(binding.root)

    interface StringOptionListener {
        fun onOptionSelected(option: String)
    }

}
