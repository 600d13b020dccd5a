package util

import androidx.fragment.app.Fragment

/**
 * Whether the fragment runs on a tablet: a screen whose smallest width is at least 600 dp.
 */
fun isTablet(fragment: Fragment): Boolean = fragment.resources.configuration.smallestScreenWidthDp >= 600
