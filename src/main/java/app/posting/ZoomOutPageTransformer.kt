package app.posting

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    /**
     * @param view     Reference to the view to transform
     * @param position The relative position of the view to the container. 0 is an item
     * that is currently selected. Something like -1/2 means half the page has been scrolled
     * past - a positive number means on the right from center, negative -- on the left.
     */
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        // Pages more than one page width away are fully hidden and skip the scaling.
        if (position < -1 || position > 1) {
            // [-Infinity,-1)
            // (1,+Infinity]
            view.alpha = 0f
        } else {
            // [-1,1]
            // [-1,0] Page is on the left covered by the next page; [0,1] the other way around
            // Modify the default slide transition to shrink the page as well
            val scaleFactor = MIN_SCALE.coerceAtLeast(1f - abs(position))
            // Worked example at position 0.5: scaleFactor is 0.85 after the clamp, so on a
            // 1000px-tall page vertMargin is 75.
            var vertMargin = pageHeight * (1f - scaleFactor) / 2
            val horizontalMargin = pageWidth * (1f - scaleFactor) / 2
            if (position < 0) {
                // Pages left of center are shifted by half the vertical margin less than pages on
                // the right.
                view.translationX = horizontalMargin - vertMargin / 2
            } else {
                view.translationX = horizontalMargin + vertMargin / 2
            }
            // Scale the page down (between MIN_SCALE and 1)
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
            // Fade the page relative to its size
            view.alpha = (MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA))
        }
    }

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }
}
