// Stands in for the YouTube player of android-youtube-player's old API (not served): it plays nothing and keeps
// the video it is asked to cue.
package com.pierfrancescosoffritti.androidyoutubeplayer.player

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener

class YouTubePlayer internal constructor() {
    private val listeners = mutableListOf<YouTubePlayerListener>()

    /** The id of the video cued last, and where it starts. */
    var videoId: String? = null
        private set
    var startSeconds = 0f
        private set

    fun addListener(listener: YouTubePlayerListener) = listeners.add(listener)

    fun cueVideo(videoId: String, startSeconds: Float) {
        this.videoId = videoId
        this.startSeconds = startSeconds
    }

    internal fun ready() = listeners.toList().forEach { it.onReady() }
}
