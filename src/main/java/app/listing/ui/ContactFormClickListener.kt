/*
 * Handles clicks for a contact form fragment, with the integer action given at construction
 * choosing the behaviour: back navigation, toggling header text from two checkboxes, checking and
 * submitting the form, opening a profile screen, or unlocking the email field. Views are read
 * through the fragment's binding. The submit path stores the entered values in the shared
 * ContactFormData object before deciding whether to send. It logs an IntentionLeadEvent on both
 * outcomes, but it builds and sends a ContactRequest only when the send condition holds. The
 * response is then observed with a ResponseObserver tied to the fragment's view lifecycle.
 */
package app.listing.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.analytics.IntentionLeadEvent
import app.auth2.ResponseObserver
import state.ContactFormData
import state.ContactSessionFlags
import app.ui.logLeadEvent
import app.databinding.etxtEmail
import app.databinding.etxtMsg
import app.databinding.etxtName
import app.databinding.etxtPhone
import app.databinding.emailInputError
import app.databinding.msgInputError
import app.databinding.nameInputError
import app.databinding.phoneInputError
import com.elriren.realestate.listing.data.repos.ContactRequest
import com.elriren.realestate.listing.ui.ContactFormFragment
import com.elriren.realestate.wimoveis.R

// action selects which of the contact form's controls this listener serves
class ContactFormClickListener(val fragment: ContactFormFragment, val action: Int) :
    View.OnClickListener {

    /**
     * The getter reads fragment.binding again on every access rather than caching it, so each
     * click works on whatever binding the fragment holds at that moment.
     */
    private val binding get() = fragment.binding

    /**
     * The branch depends only on the constructor's action, never on which view was clicked. The
     * view v is used only by the submit and fallback branches.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The flag is set before onBackPressed so that code reacting to the back press can
                // tell it came from this control.
                ContactSessionFlags.wasBackPressed = true
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                // A checked terms box hides the subtitle and an unchecked one shows it again.
                if (binding.termsCheckBox.isChecked) {
                    binding.subtitleText.visibility = View.GONE
                } else {
                    binding.subtitleText.visibility = View.VISIBLE
                }
            }
            2 -> {
                if (binding.newsCheckBox.isChecked) {
                    binding.titleText.visibility = View.GONE
                } else {
                    binding.titleText.visibility = View.VISIBLE
                }
            }
            3 -> {
                // The four texts and the opt-in state are captured once here. Every later step
                // uses these snapshots rather than reading the fields again.
                val messageInput: String = binding.etxtMsg.text.toString()
                val emailInput: String = binding.etxtEmail.text.toString()
                val nameInput: String = binding.etxtName.text.toString()
                val phoneInput: String = binding.etxtPhone.text.toString()
                val checkboxInput: Boolean = binding.optinCheckBox.isChecked
                // Each field block flags an empty field with a red hint, an error background, a
                // visible error label and a focus request. Because the blocks run in the order
                // message, email, name, phone, the last empty field in that order keeps focus. For
                // example, with message and phone empty, phone ends up focused.
                if (messageInput.isEmpty()) {
                    if (binding.etxtMsg.text.toString().trim().isEmpty()) {
                        binding.msgInputError.setText(R.string.contact_error_msj)
                        binding.etxtMsg.setHintTextColor(
                            fragment.requireContext()
                                .getColor(R.color.red_C60024)
                        )
                        binding.msgInputError.visibility = View.VISIBLE
                        binding.etxtMsg.background = fragment.requireContext().getDrawable(
                            R.drawable.ask_user_info_custom_input_error
                        )
                        binding.etxtMsg.requestFocus()
                    } else {
                        binding.etxtMsg.background = fragment.requireContext().getDrawable(
                            R.drawable.ask_user_info_custom_input
                        )
                        binding.msgInputError.visibility = View.GONE
                    }
                }
                if (emailInput.isEmpty()) {
                    if (binding.etxtEmail.text.toString().trim().isEmpty()) {
                        binding.etxtEmail.setHintTextColor(
                            fragment.requireContext()
                                .getColor(R.color.red_C60024)
                        )
                        binding.emailInputError.setText(R.string.error_email)
                        binding.emailInputError.visibility = View.VISIBLE
                        binding.etxtEmail.background = fragment.requireContext().getDrawable(
                            R.drawable.ask_user_info_custom_input_error
                        )
                        binding.etxtEmail.requestFocus()
                    } else {
                        binding.emailInputError.visibility = View.VISIBLE
                        binding.etxtEmail.background = fragment.requireContext().getDrawable(
                            R.drawable.ask_user_info_custom_input
                        )
                        binding.emailInputError.visibility = View.GONE
                    }
                } else {
                    binding.etxtEmail.background = fragment.requireContext().getDrawable(
                        R.drawable.ask_user_info_custom_input
                    )
                    binding.emailInputError.visibility = View.GONE
                }

                if (nameInput.isEmpty()) {
                    if (binding.etxtName.text.toString().trim().isEmpty()) {
                        binding.etxtName.setHintTextColor(
                            fragment.requireContext().getColor(
                                R.color.red_C60024
                            )
                        )
                        binding.nameInputError.visibility = View.VISIBLE
                        binding.etxtName.background = fragment.requireContext().getDrawable(
                            R.drawable.ask_user_info_custom_input_error
                        )
                        binding.etxtName.requestFocus()
                    } else {
                        binding.etxtName.background = fragment.requireContext().getDrawable(
                            R.drawable.ask_user_info_custom_input
                        )
                        binding.nameInputError.visibility = View.GONE
                    }
                }
                if (phoneInput.isEmpty()) {
                    if (binding.etxtPhone.text.toString().trim().isEmpty()) {
                        binding.etxtPhone.setHintTextColor(
                            fragment.requireContext().getColor(
                                R.color.red_C60024
                            )
                        )
                        binding.phoneInputError.visibility = View.VISIBLE
                        binding.etxtPhone.background = fragment.requireContext().getDrawable(
                            R.drawable.ask_user_info_custom_input_error
                        )
                        binding.etxtPhone.requestFocus()
                    } else {
                        binding.etxtPhone.background = fragment.requireContext().getDrawable(
                            R.drawable.ask_user_info_custom_input
                        )
                        binding.phoneInputError.visibility = View.GONE
                    }
                }
                // This runs only when the opt-in box is checked and at least one of name or phone
                // has non-whitespace text. Both values are then saved under "first_name" and
                // "phone", even when one of them is blank. Each value goes through its own edit
                // and apply.
                if (checkboxInput) {
                    if (!nameInput.isBlank() || !phoneInput.isBlank()) {
                        fragment.sharedPreferences.edit().putString("first_name", nameInput)
                            .apply()
                        fragment.sharedPreferences.edit().putString("phone", phoneInput).apply()
                    }
                }
                // These values are copied into ContactFormData before the send check, so it holds
                // the latest entry whether or not a request goes out.
                ContactFormData.name = nameInput
                ContactFormData.phone = phoneInput
                ContactFormData.email = emailInput
                ContactFormData.message = messageInput
                // The send condition requires that none of the four input layouts has error
                // display enabled and that phone and name are both non-empty. Email and message
                // are not part of it. For example, name "Ana" with an empty phone falls to the
                // else branch, which only logs the lead event.
                if (!binding.secondInputLayout.isErrorEnabled && !binding.firstInputLayout.isErrorEnabled &&
                    !binding.thirdInputLayout.isErrorEnabled && !binding.fourthInputLayout.isErrorEnabled &&
                    phoneInput.isNotEmpty() && nameInput.isNotEmpty()
                ) {
                    // Missing optional fragment properties are passed as empty strings, and
                    // platform is always "App".
                    fragment.logLeadEvent(
                        IntentionLeadEvent::class.java,
                        fbAnalytics = fragment.fbAnalytics,
                        listingId = fragment.postingId,
                        advertiserId = fragment.advertiserId ?: "",
                        listingType = fragment.listingType ?: "",
                        platform = "App",
                        listingOperation = fragment.listingOperation ?: "",
                        listingPublisher = fragment.listingPublisher ?: "",
                        contactType = fragment.sendEmailType ?: "",
                        leadFrom = fragment.listingUrl ?: "",
                        listingSource = fragment.listingSource ?: "",
                        trackingTag = fragment.trackingTag ?: ""
                    )
                    // The request takes email from the local snapshot and the other three values
                    // from ContactFormData, which were just set to the same snapshots. Observing
                    // with viewLifecycleOwner ties delivery of results to the fragment's view
                    // lifecycle. The ResponseObserver gets the fragment, the clicked view and the
                    // entered email.
                    fragment.viewModel.sendContactRequest(
                        fragment.postingId,
                        ContactRequest(
                            emailInput,
                            ContactFormData.message,
                            ContactFormData.name,
                            ContactFormData.phone,
                            checkboxInput
                        )
                    ).observe(
                        fragment.viewLifecycleOwner,
                        ResponseObserver(fragment, v!!, emailInput)
                    )
                } else {
                    // The same event is logged when the send condition fails, so the lead
                    // intention is recorded whether or not a request is sent.
                    fragment.logLeadEvent(
                        IntentionLeadEvent::class.java,
                        fbAnalytics = fragment.fbAnalytics,
                        listingId = fragment.postingId,
                        advertiserId = fragment.advertiserId ?: "",
                        listingType = fragment.listingType ?: "",
                        platform = "App",
                        listingOperation = fragment.listingOperation ?: "",
                        listingPublisher = fragment.listingPublisher ?: "",
                        contactType = fragment.sendEmailType ?: "",
                        leadFrom = fragment.listingUrl ?: "",
                        listingSource = fragment.listingSource ?: "",
                        trackingTag = fragment.trackingTag ?: ""
                    )
                }
            }
            4 -> {
                // This navigates by action ID with no arguments, navigation options or extras.
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_my_profile_to_personal_data,
                    null,
                    null,
                    null
                )
            }
            else -> {
                // This fallback covers every action value other than 0 to 4. It enables the email
                // field, focuses it, and hides the clicked view itself.
                binding.etxtEmail.isEnabled = true
                binding.etxtEmail.requestFocus()
                v!!.visibility = View.GONE
            }
        }
    }
}
