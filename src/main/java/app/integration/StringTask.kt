/*
 * Holds one string value plus a kind selector. The value is used either as SQL to execute, as
 * error-report text to persist when a feature is on, or as data handed to a video-load listener on
 * player start.
 */
package app.integration

import android.database.sqlite.SQLiteDatabase
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener
import core.Features
import database.Session
import errors.ErrorReportData
import eventstore.Transport
import functions.Mapper
import instrument.InstrumentFiles
import player.VideoLoadListener

class StringTask(
    @JvmField val value: String,
    @JvmField val _Kind: Int
) : Mapper<Any?, Any?>, Features.Callback, Transport.Step<Any?, Any?>, YouTubePlayerInitListener {

    /**
     * Kind 0 executes value on a Session. Every other kind executes it on a raw SQLiteDatabase,
     * then deletes events rows whose num_attempts is 16 or more. Both branches return null.
     */
    override fun run(o: Any?): Any? = when (_Kind) {
        0 -> {
            val s = o as Session
            s.execSQL(value)
            null
        }
        else -> {
            val db = o as SQLiteDatabase
            db.compileStatement(value).execute()
            db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
            null
        }
    }

    override fun onCompleted(enabled: Boolean) {
        try {
            // Any exception, including one from parsing value, is swallowed. A report missing its
            // message or timestamp is not written.
            if (!enabled) return
            val report = ErrorReportData(value)
            if (report.message == null || report.timestamp == null) return
            InstrumentFiles.writeFile(report.filename, report.toString())
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Ignores _Kind. The listener receives both the player and value.
     */
    override fun onInitSuccess(youTubePlayer: YouTubePlayer) {
        youTubePlayer.addListener(VideoLoadListener(youTubePlayer, value))
    }

}
