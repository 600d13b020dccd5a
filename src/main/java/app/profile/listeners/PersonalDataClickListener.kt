/*
 * Handles three kinds of click on the personal-data screen, chosen by mode. Mode 0 saves the form
 * through the fragment's view model, mode 1 marks the screen closed and goes back, and any other
 * value opens the account-deletion page in a viewer. The save result goes to a
 * PersonalDataObserver of type 2, which goes back on success.
 */
package app.profile.listeners

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import state.AlertPrefs
import app.analytics.DeleteAccountEvent
import app.ui.setErrorResource
import com.elriren.realestate.db.User
import com.elriren.realestate.profile.ui.PersonalDataFragment
import com.elriren.realestate.wimoveis.R
import app.databinding.phoneInput
import app.databinding.emailInput
import app.databinding.lastNameInput
import app.databinding.messageInput
import app.databinding.firstNameInput
import app.databinding.lytEtxtEmail

class PersonalDataClickListener(val fragment: PersonalDataFragment,val mode:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){
            0-> {
                val emailValue = fragment.binding.lastNameInput.text.toString()
                // An empty value sets an error on lytEtxtEmail. The save below checks only
                // isErrorEnabled, so whether it runs depends on what setErrorResource and any code
                // that clears errors leave in that layout.
                if (emailValue.isEmpty()){
                    setErrorResource(fragment.binding.lytEtxtEmail,R.string.error_email)
                }
                if(!fragment.binding.lytEtxtEmail.isErrorEnabled) {
                    fragment.viewModel.editUser(
                        User(
                            fragment.binding.phoneInput.text.toString(),
                            fragment.binding.emailInput.text.toString(),
                            "",
                            emailValue,
                            fragment.binding.messageInput.text.toString(),
                            fragment.binding.firstNameInput.text.toString()
                        )
                    ).observe(fragment.viewLifecycleOwner,PersonalDataObserver(fragment,2))
                }
            }
            1->{
                AlertPrefs.personalDataClosed = true
                fragment.requireActivity().onBackPressed()
            }
            else->{
                fragment.formHelper.getUserIdToken() ?.let {fragment.fbAnalytics.track(DeleteAccountEvent(it)) }

                Log.d("LINKTOKENELIMINAR", "deleteAccount: ${fragment.deleteAccountText}")
                // The URL is deleteAccountText followed by savedText, which a type 1
                // PersonalDataObserver fills from the token-login response. While savedText is
                // null, the template writes the word null.
                val crUrl = Uri.parse("${fragment.deleteAccountText}${fragment.savedText}")
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    crUrl
                )
                fragment.startActivity(intent)
            }
        }

    }
}
