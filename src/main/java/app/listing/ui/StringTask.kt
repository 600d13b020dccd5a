/*
 * Defers cueing a video until its player is ready, by adding a VideoLoadListener on init.
 */
package app.listing.ui

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener

/**
 * The init listener of the video list's players (the app's branch of app.integration.StringTask):
 * once a player is ready it cues the video whose id is value.
 */
class StringTask(
    @JvmField val value: String,
    @JvmField val _Kind: Int
) : YouTubePlayerInitListener {

    override fun onInitSuccess(youTubePlayer: YouTubePlayer) {
        // Each successful init adds one listener; cueing is left to that listener's onReady.
        youTubePlayer.addListener(VideoLoadListener(youTubePlayer, value))
    }

}
