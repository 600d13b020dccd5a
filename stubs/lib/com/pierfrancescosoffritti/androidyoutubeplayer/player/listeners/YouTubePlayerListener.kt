// Stands in for the player listener of android-youtube-player's old API (not served): told when the player is ready.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners

interface YouTubePlayerListener {
    fun onReady()
}
