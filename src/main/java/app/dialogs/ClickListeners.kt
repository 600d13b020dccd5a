package app.dialogs

import android.view.View

/**
 * Click listeners shared by several screens.
 */
object ClickListeners {
    /**
     * Takes a button's taps and does nothing, while the button must not act.
     */
    @JvmField
    val ignoreClick = View.OnClickListener { }
}
