/*
 * Fills a ContactFormFragment from one of two Resource streams, chosen by index. With 0 it reads a
 * BSREPosting and shows the data_to_send text followed by the contact name. Otherwise it reads a
 * User: with a session it writes the user's name, phone and email into the form, and without one
 * it enables the three fields and restores values kept in ContactFormData.
 */
package app.dialogs

import androidx.lifecycle.Observer
import bindings.hasSession
import com.elriren.realestate.db.BSREPosting
import com.elriren.realestate.db.User
import com.elriren.realestate.wimoveis.R
import app.auth2.Resource
import xb.ContactFormData

class UserDataObserver(val fragment: ContactFormFragment, val index: Int) : Observer<Any> {
    override fun onChanged(o: Any) {
        val r = o

        // Index decides which payload type is expected; a stream of the other type throws
        // ClassCastException at the cast.
        if (index == 0) {
            val resource = r as Resource<*>

            val postingData = resource.data as BSREPosting?

            if (postingData != null) {
                val postingContactInfo = postingData.contactInfo
                val postingName = postingContactInfo?.contactName
                val text = fragment.getString(R.string.data_to_send)

                fragment.binding.userDataToSend.text = "$text $postingName"
            }
        } else {
            val resource = r as Resource<*>

            val user = resource.data as User?

            if (user != null) {
                // With a session the fields are filled but their enabled state is not changed
                // here, so it stays as the layout sets it.
                if (fragment.hasSession) {
                    with(fragment.binding) {
                        nameText.setText(user.firstName)
                        phoneText.setText(user.phone)
                        emailText.setText(user.email)
                    }
                } else {
                    with(fragment.binding) {
                        nameText.isEnabled = true
                        phoneText.isEnabled = true
                        emailText.isEnabled = true
                    }

                    // Saved values are restored only when all three are non-empty; a saved name
                    // and phone with an empty email restores nothing, and the fields keep their
                    // current text.
                    if (ContactFormData.nameUser != "" && ContactFormData.phoneUser != ""
                        && ContactFormData.emailUser != ""
                    ) {
                        fragment.binding.nameText.setText(ContactFormData.nameUser)
                        fragment.binding.phoneText.setText(ContactFormData.phoneUser)
                        fragment.binding.emailText.setText(ContactFormData.emailUser)
                    }
                }
            }
        }
    }
}
