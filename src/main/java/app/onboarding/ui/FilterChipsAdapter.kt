/*
 * Shows each string of a filter list as one chip in a RecyclerView. It inflates a text binding for
 * every holder and writes the string at the bound position into that binding's text view.
 */
package app.onboarding.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBaseBinding as ListItemChipSimpleBinding
class FilterChipsAdapter(filters: List<String>) :
    RecyclerView.Adapter<FilterChipsAdapter.FilterChipViewHolder>() {

    /**
     * Nullable and publicly reassignable. A null list reports zero items, but replacing the list
     * does not notify the adapter by itself.
     */
    var filters: List<String>? = filters

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterChipViewHolder =
        FilterChipViewHolder(ListItemChipSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = filters?.size ?: 0

    override fun onBindViewHolder(holder: FilterChipViewHolder, position: Int) {
        holder.binding.textView.text = filters!![position]
    }

    class FilterChipViewHolder(val binding: ListItemChipSimpleBinding) : RecyclerView.ViewHolder(binding.root)
}
