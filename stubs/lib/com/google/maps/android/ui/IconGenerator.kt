// Stands in for IconGenerator of the Maps utility library (android-maps-utils, not served): draws a view into the
// bitmap of a marker icon.
package com.google.maps.android.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout

class IconGenerator(context: Context?) {
    /**
     * Starts bare; the utility library's IconGenerator starts with a speech-bubble background.
     */
    private val container = FrameLayout(context!!)

    fun setBackground(background: Drawable?) {
        container.background = background
    }

    fun setContentView(contentView: View) {
        container.removeAllViews()
        container.addView(contentView)
    }

    fun makeIcon(): Bitmap {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        container.measure(unspecified, unspecified)
        val width = container.measuredWidth.coerceAtLeast(1)
        val height = container.measuredHeight.coerceAtLeast(1)
        container.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        container.draw(Canvas(bitmap))
        return bitmap
    }
}
