/*
 * Shows the viewer count in the last-30-days string and makes text and image visible; bind ignores
 * the posting it receives.
 */
package app.posting

import android.view.View
import app.databinding.ImageTextRowBinding
import com.elriren.realestate.db.BSREPostingFromApi
import com.elriren.realestate.wimoveis.R

class ViewersViewHolder(val binding: ImageTextRowBinding,
                        val viewersCount: Int?
): PostingDetailAdapter.PostingViewHolder(binding.root) {
    override fun bind(posting: BSREPostingFromApi) {
        // A null viewersCount is formatted as the text "null".
        binding.text.text = itemView.context.getString(R.string.listing_detail_last_30_days_viewed,
                                                        viewersCount.toString())
        binding.text.visibility = View.VISIBLE
        binding.image.visibility = View.VISIBLE
    }
}
