/*
 * Cues one video on a YouTube player once that player reports ready.
 */
package app.listing.ui

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener

/**
 * Cues a video, from its start, as soon as its player is ready; the user starts it.
 */
class VideoLoadListener(private val youTubePlayer: YouTubePlayer, private val videoId: String) :
    AbstractYouTubePlayerListener() {

    override fun onReady() {
        // cueVideo loads without playing; 0f is the start time in seconds.
        youTubePlayer.cueVideo(videoId, 0f)
    }
}
