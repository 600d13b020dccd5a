package com.elriren.realestate.widget

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * These calls configure the flexbox through its own setters. The z check resets that field and
 * calls K0 only when it is not already 0.
 */
class DisplayableFlexbox(context: Context) : FlexboxLayoutManager(context) {
    init {
        t1(0)
        u1(1)
        if (z != 0) {
            z = 0
            K0()
        }
        s1(3)
    }
}
