package com.elriren.realestate.widget

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * These calls configure the flexbox through its own setters. The justifyContent check resets it
 * and lays out again only when it is not already 0.
 */
class DisplayableFlexbox(context: Context?) : FlexboxLayoutManager(context) {
    init {
        flexDirection = 0
        flexWrap = 1
        if (justifyContent != 0) {
            justifyContent = 0
            requestLayout()
        }
        alignItems = 3
    }
}
