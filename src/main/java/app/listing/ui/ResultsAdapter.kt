/*
 * Displays alert frequency options as a single-choice RecyclerView list. Items are pairs of an
 * AlertFrequencies and a selected flag, held by an AsyncListDiffer. Each bound row stores its
 * frequency id in its view tag. A click on a row copies that tag into selectedTag and resubmits
 * the list so that only the matching frequency is flagged. The list stays empty until submitAlerts
 * is called.
 */
package app.listing.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elriren.realestate.common.vo.AlertFrequencies
import com.elriren.realestate.wimoveis.R

class ResultsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    /**
     * This is null until a row is clicked or a caller sets it, and submitAlerts then treats "1" as
     * selected.
     */
    var selectedTag: String? = null

    // The chosen frequency's id under the names the alert form reads it by.
    val selectedValue get() = selectedTag
    val notificationSelected get() = selectedTag

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) =
        (viewHolder as AlertViewHolder).bind(differ.currentList[position])

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder =
        AlertViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_option_alert, parent, false), this)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onClick(v: View) {
        // A tag that is not a String gives null, so no item matches and every row shows as
        // unselected.
        selectedTag = v.tag as? String

        val current = differ.currentList
        val new = mutableListOf<Pair<AlertFrequencies, Boolean>>()
        // Items are copied in order with a recomputed flag. For example, with ids "1", "2" and
        // "3", clicking "2" gives false, true, false.
        for (i in current) {
            new.add(Pair(i.first, i.first.id == selectedTag))
        }

        // A fresh list instance is submitted, since AsyncListDiffer ignores a submission that is
        // the same instance as its current list.
        differ.submitList(new.toList())
    }

    /**
     * Selection flags mark only the frequency whose id matches selectedTag, or "1" (the frequency
     * saved when none is picked) while nothing is picked. A null list submits an empty list.
     */
    fun submitAlerts(alerts: List<AlertFrequencies>?) {
        val list = mutableListOf<Pair<AlertFrequencies, Boolean>>()
        alerts?.forEach {
            list.add(Pair(it, it.id == (selectedTag ?: "1")))
        }
        differ.submitList(list)
    }

    /**
     * Diffs submitted lists off the main thread and forwards the resulting row changes to this
     * adapter.
     */
    val differ = AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(AlertDiffCallback()).build())

    class AlertDiffCallback : DiffUtil.ItemCallback<Pair<AlertFrequencies, Boolean>>() {
        // Pair equality compares the flag too, so a selection change rebinds the affected rows.
        override fun areContentsTheSame(oldItem: Pair<AlertFrequencies, Boolean>, newItem: Pair<AlertFrequencies, Boolean>) = oldItem == newItem

        // Rows are matched by frequency id, so a selection change updates rows in place instead of
        // replacing them.
        override fun areItemsTheSame(oldItem: Pair<AlertFrequencies, Boolean>, newItem: Pair<AlertFrequencies, Boolean>) = oldItem.first.id == newItem.first.id
    }

    class AlertViewHolder(view: View, listener: View.OnClickListener) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.title)
        val descriptionView: TextView = view.findViewById(R.id.txt_description)
        val imageView: ImageView = view.findViewById(R.id.img)

        init {
            // The listener is the adapter, so every row click goes through ResultsAdapter.onClick.
            view.setOnClickListener(listener)
        }

        fun bind(item: Pair<AlertFrequencies, Boolean>) {
            // The tag is rewritten on every bind, so a recycled view reports the id of the item it
            // currently shows.
            itemView.tag = item.first.id
            titleView.text = item.first.metadata.text
            descriptionView.text = item.first.alertFrequencyDescription.frequency.text

            // icn_group marks the selected frequency and icn_oval marks all others.
            imageView.setImageResource(if (item.second) R.drawable.icn_group else R.drawable.icn_oval)
        }
    }
}
