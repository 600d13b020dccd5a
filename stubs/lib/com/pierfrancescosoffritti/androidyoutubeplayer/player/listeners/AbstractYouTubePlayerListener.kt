// Stands in for AbstractYouTubePlayerListener of android-youtube-player's old API (not served).
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners

abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {
    override fun onReady() {}
}
