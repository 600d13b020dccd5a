/*
 * Inflates a layout with the context of parent but attaches it to staticRoot. dummy is ignored,
 * and a null parent throws.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewInflater {

    @JvmStatic
    fun inflate2(parent: ViewGroup?, layoutId: Int, staticRoot: ViewGroup?, attachToRoot: Boolean, dummy: String?): View =
        LayoutInflater.from(parent!!.context).inflate(layoutId, staticRoot, attachToRoot)
}
