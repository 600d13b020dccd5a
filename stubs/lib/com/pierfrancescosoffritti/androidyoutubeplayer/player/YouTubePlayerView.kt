// Stands in for the YouTube player view of android-youtube-player's old API (not served): there is no player to
// embed here, so the view stays empty and hands its init listener a player that keeps what it is asked to play.
package com.pierfrancescosoffritti.androidyoutubeplayer.player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener

class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleObserver {

    private val player = YouTubePlayer()

    /** The player is ready at once; it plays nothing. */
    fun initialize(listener: YouTubePlayerInitListener, handleNetworkEvents: Boolean) {
        // Both callbacks run inside this call; the library readies its player asynchronously.
        listener.onInitSuccess(player)
        player.ready()
    }
}
