/*
 * Shows a list of YouTube videos, diffing Video items with ItemDiffCallback. When each view holder
 * is created, it registers its YouTubePlayerView as an observer of the adapter's lifecycle, so the
 * player follows that lifecycle. Binding then starts the player with the row's reference id.
 */
package app.listing.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elriren.realestate.db.Video
import com.elriren.realestate.wimoveis.R
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView

@Suppress("UNCHECKED_CAST")
class VideoListAdapter(val lifecycle: Lifecycle) :
    ListAdapter<Video, VideoListAdapter.VideoViewHolder>(ItemDiffCallback<Video>(2) as DiffUtil.ItemCallback<Video>) {

    class VideoViewHolder(view: View, lifecycle: Lifecycle) :
        RecyclerView.ViewHolder(view) {
        val playerView: YouTubePlayerView = view.findViewById(R.id.youtube_player_view)

        init {
            lifecycle.addObserver(playerView)
        }
    }

    override fun onBindViewHolder(holder: app.listing.ui.VideoListAdapter.VideoViewHolder, position: kotlin.Int) {
        // If a Video's reference is null, its row's player is not initialized.
        val listViewItem = getItem(position).reference

        listViewItem?.let {
            holder.initialize(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): app.listing.ui.VideoListAdapter.VideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_video_item, parent, false)

        return app.listing.ui.VideoListAdapter.VideoViewHolder(view, lifecycle)
    }

    // Drops any query part after '?' before handing the id to the player.
    private fun VideoViewHolder.initialize(videoId: String) {
        // For example, "abc?t=10" becomes "abc", and an id without '?' passes through unchanged.
        val id = if (videoId.contains('?')) videoId.split('?')[0] else videoId

        playerView.initialize(
            StringTask(
                id,
                3
            ), true
        )
    }
}
