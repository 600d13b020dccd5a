// Stands in for paging-runtime's PagedListAdapter (paging-runtime is not served; paging-common is): shows a PagedList
// in a RecyclerView and asks the list to load around each position that is bound. A new list replaces the shown one
// without diffing, and changes the list reports (pages loaded) reach the RecyclerView.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class PagedListAdapter<T : Any, VH : RecyclerView.ViewHolder> protected constructor(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>?
) : RecyclerView.Adapter<VH>() {

    var currentList: PagedList<T>? = null
        private set

    private val callback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) = notifyItemRangeChanged(position, count)
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)
    }

    open fun submitList(pagedList: PagedList<T>?) {
        if (pagedList === currentList) return
        currentList?.removeWeakCallback(callback)
        currentList = pagedList
        pagedList?.addWeakCallback(callback)
        notifyDataSetChanged()
    }

    protected open fun getItem(position: Int): T? {
        val list = currentList ?: return null
        list.loadAround(position)
        return list[position]
    }

    override fun getItemCount() = currentList?.size ?: 0
}
