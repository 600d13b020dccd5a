/*
 * Click handler for a QuestionsSuccessDialog whose behaviour depends on action. Both branches
 * track a ContactQuestionsLeadEvent, marked "Si" or "No" by hasSession, and then dismiss the
 * dialog. Action 0 also stores the posting id under FLATPOSTINGID and then presses back on the
 * activity.
 */
package app.dialogs

import android.view.View
import app.analytics.ContactQuestionsLeadEvent
import app.ui.hasSession

class ClickActionListener(
    val fragment: QuestionsSuccessDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.analytics.track(
                    ContactQuestionsLeadEvent(
                        if (fragment.hasSession()) "Si" else "No"
                    )
                )

                var editor = fragment.preferences.edit()
                editor.putString("FLATPOSTINGID",fragment.postingIdAdater)
                editor.apply()

                fragment.dismiss()
                // Skipped when the fragment no longer has an activity.
                fragment.activity?.onBackPressed()
            }
            else -> {
                fragment.analytics.track( ContactQuestionsLeadEvent(
                    if (fragment.hasSession()) "Si" else "No"
                ) )
                fragment.dismiss()
            }
        }
    }
}
