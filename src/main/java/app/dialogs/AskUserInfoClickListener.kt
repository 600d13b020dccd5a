/*
 * Handles the two buttons of the ask-user-info dialog, chosen by the position given at
 * construction: 0 closes the dialog, and any other value submits the contact form. Submission
 * validates phone, name and email through the dialog. If all three pass, it saves the trimmed
 * values to the repository and to the shared ContactFormData object and sends the lead; if any
 * fails, it sends the user to login with the posting's lead details. When
 * FilterFlags.socialSignInPending is set, a successful submission also edits the user record and
 * observes the result with LoginResultObserver.
 */
package app.dialogs

import android.view.View
import android.widget.EditText
import app.analytics.IntentionLeadEvent
import state.ContactFormData
import state.FilterFlags
import app.ui.navigateToLoginWithLead
import com.elriren.realestate.db.User
import com.elriren.realestate.wimoveis.R

class AskUserInfoClickListener(
    private val dialogFragment: AskUserInfoDialog,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.position) {
            0 -> {
                dialogFragment.dismiss()
            }

            else -> {
                // The three results captured here decide the branch below, and each call also runs
                // the dialog's check for that input and its error view.
                val okPhone =
                    dialogFragment.validateInput(dialogFragment.binding.findViewById(R.id.askUserInfoInputPhone),
                        dialogFragment.binding.findViewById(R.id.phoneInputError))
                val okName =
                    dialogFragment.validateInput(dialogFragment.binding.findViewById(R.id.askUserInfoInputName),
                        dialogFragment.binding.findViewById(R.id.nameInputError))
                val okEmail = dialogFragment.validateEmail()

                // When any stored contact field is still empty, the same three checks run again.
                // Their return values are discarded, so only okPhone, okName and okEmail above
                // choose the path.
                if (ContactFormData.email == "" || ContactFormData.name == "" || ContactFormData.phone == "") {
                    dialogFragment.validateInput(dialogFragment.binding.findViewById(R.id.askUserInfoInputPhone),
                        dialogFragment.binding.findViewById(R.id.phoneInputError))
                    dialogFragment.validateInput(dialogFragment.binding.findViewById(R.id.askUserInfoInputName),
                        dialogFragment.binding.findViewById(R.id.nameInputError))
                    dialogFragment.validateEmail()
                }
                if (okPhone && okName && okEmail) {
                    val userName =
                        dialogFragment.binding.findViewById<EditText>(R.id.askUserInfoInputName).text.toString().trim()
                    val email =
                        dialogFragment.binding.findViewById<EditText>(R.id.askUserInfoInputEmail).text.toString().trim()
                    val phone =
                        dialogFragment.binding.findViewById<EditText>(R.id.askUserInfoInputPhone).text.toString().trim()
                    // Values are trimmed, so an input of "  Ana " is saved and stored as "Ana".
                    dialogFragment.viewModel.repository.saveContactData(userName, email, phone)

                    ContactFormData.name = userName
                    ContactFormData.phone = phone
                    ContactFormData.email = email

                    // The flag is read here and cleared just after, whether or not it was set, so
                    // the user edit runs at most once per pending social sign-in.
                    if (FilterFlags.socialSignInPending) {
                        val lastName = dialogFragment.sharedPreferences.getString("socialLastName", "")

                        // The phone value fills two argument slots, and the last name comes from
                        // shared preferences with "" as the default.
                        val userToUpdate = User(
                            userName,
                            lastName,
                            "",
                            email,
                            phone,
                            phone
                        )

                        dialogFragment.viewModelUser.editUser(userToUpdate)
                            .observe(dialogFragment.viewLifecycleOwner, LoginResultObserver(dialogFragment, 1))
                    }

                    FilterFlags.socialSignInPending = false

                    // Sent after the flag is cleared, whether or not a user edit was started, and
                    // without waiting for that edit's result.
                    dialogFragment.sendLead(email)

                } else {
                    // Incomplete contact data: continue through login, keeping the lead details
                    navigateToLoginWithLead(
                        dialogFragment,
                        IntentionLeadEvent::class.java,
                        fbAnalytics = dialogFragment.fbAnalytics,
                        postingId = dialogFragment.postingId,
                        userToken = dialogFragment.userToken ?: "",
                        postingType = dialogFragment.postingType ?: "",
                        source = "App",
                        postingPosition = dialogFragment.postingPosition ?: "",
                        postingLevel = dialogFragment.postingLevel ?: "",
                        siteSection = dialogFragment.siteSection ?: "",
                        leadType = dialogFragment.leadType ?: "",
                        categoryListing = dialogFragment.categoryListing ?: "",
                        operationType = dialogFragment.operationType ?: ""
                    )
                }
            }
        }
    }
}
