/*
 * Opens the full-screen slide pager when a posting's item view is clicked. It passes the posting
 * id, type and position, plus the holder's layout position at the moment of the click.
 */
package app.listing.ui

import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView.ViewHolder as PostingViewHolder
import com.elriren.realestate.wimoveis.R

class PostingClickListener3(
    val postingId: String,
    val postingType: String?,
    val postingPosition: String?,
    val viewHolder: PostingViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val navController = Navigation.findNavController(v)

        // Null type and position become empty strings, so the bundle always holds string values
        // for these keys.
        val kind = postingType ?: ""


        val string = postingPosition ?: ""


        // Read at click time, so it reflects moves made after binding. It is -1 when the holder
        // has no layout position. For example, position 7 is stored as "7".
        val position = viewHolder.layoutPosition
        val last_position = position.toString()
        navController.navigate(
            R.id.action_global_to_full_screen_slide_pager,
            com.appsflyer.internal.e_2.a(
                "postingId",
                postingId,
                "postingType",
                kind
            ).apply {
                putString("postingPosition", string)
                putString("lastPositionAdapter", last_position)
            } ,
            null,
            null
        )
    }
}
