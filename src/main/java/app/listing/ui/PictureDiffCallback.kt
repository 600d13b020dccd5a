/*
 * Diffs RecyclerView items, which are pictures when type is 0 and serialized filters otherwise.
 */
package app.listing.ui

import androidx.recyclerview.widget.DiffUtil
import app.model.SerializedFilter
import com.elriren.realestate.db.Picture

class PictureDiffCallback(private val type: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        when(type){
            // Pictures compare by id for contents too, so equal ids never trigger a rebind.
            0 -> return (newItem as Picture).id == (oldItem as Picture).id
            else ->  return (oldItem as SerializedFilter) == (newItem as SerializedFilter)
        }
    }

    /**
     * Filters match by id for identity and by equals for contents.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        when(type){
            0->  return (newItem as Picture).id == (oldItem as Picture).id
            else ->  return (oldItem as SerializedFilter).id == (newItem as SerializedFilter).id
        }
    }
}
