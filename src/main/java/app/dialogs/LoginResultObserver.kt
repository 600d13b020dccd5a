/*
 * Observes one of two streams for an AskUserInfoDialog, chosen by index. With 0 it expects a
 * LoadState: on SUCCESS it stores the WHATSAPP number from the contact info and prefills the
 * fields, and on any other state it dismisses. Other indexes expect a Resource.
 */
package app.dialogs

import androidx.lifecycle.Observer
import app.auth2.LoadState
import app.auth2.Resource
import app.ui.setLoadingFromResource

class LoginResultObserver(val dialog: AskUserInfoDialog, val index: Int) : Observer<Any> {
    override fun onChanged(o: Any) {
        val r = o

        if (index == 0) {
            val loadAction = r as LoadState

            if (loadAction == LoadState.SUCCESS) {
                val information = dialog.contactInfoViewModel.contactInfoLiveData.value

                dialog.extraNumber = information?.getNumberByType("WHATSAPP")

                dialog.prefillFields()
            } else {
                dialog.dismiss()
            }
        } else {
            val userResource = r as Resource<*>

            // Clears socialLogin to an empty string before the loading state is updated from the
            // resource.
            with(dialog.sharedPreferences.edit()) {
                putString("socialLogin", "")
                apply()
            }

            dialog.setLoadingFromResource(userResource)
        }
    }
}
