/*
 * Swallows every click, so a view that has it set does not react.
 */
package app.dialogs

import android.view.View

/**
 * Set on the question form's send button while it is disabled: taps do nothing.
 */
class DisabledClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
