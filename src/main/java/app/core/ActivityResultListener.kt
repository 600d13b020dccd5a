/*
 * Single-method callback for activity results that returns a Boolean, plus a data class holding
 * those three values.
 */
package app.core

import android.content.Intent

fun interface ActivityResultListener {
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean

    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )
}
