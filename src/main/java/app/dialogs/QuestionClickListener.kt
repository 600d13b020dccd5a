package app.dialogs

import android.view.View
import app.analytics.QuestionLeadEventSend
import app.auth2.ObserverDispatcher
import app.constants.FeatureFlags
import app.databinding.questionInputEmail
import state.ContactFormData
import app.ui.hasSession
import com.elriren.realestate.listing.data.repos.ContactRequest
import kotlin.jvm.internal.Ref

class QuestionClickListener(
    private val fragment: ContactFormFragment2,
    private val viewType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.viewType) {
            SCREEN_MODE -> {
                fragment.dismiss()
                // Closing the dialog also sets the stored "CLICKCROSS" flag to false.
                fragment.sharedPreferences.edit().putBoolean("CLICKCROSS", false).apply()
            }
            else -> {
                val message = fragment.sharedPreferences.getString("MESSAGEQUESTION", "")!!
                // Shared with the observer of the contact request result
                val messageData = Ref.ObjectRef<String>()
                messageData.element = message

                val questionEvent = QuestionLeadEventSend(fragment.customFirebaseScreen,
                    fragment.postingId,
                    fragment.userId,
                    fragment.categoryListing,
                    fragment.siteSection,
                    "- " + messageData.element,
                    fragment.postingTypes,
                    fragment.sourceTypes,
                    fragment.postingPosition,
                    fragment.operationType,
                    fragment.postingLevel,
                    if (hasSession(fragment)) "Si" else "No")

                // The lead event is tracked on every send click, before validation, so invalid
                // submissions are counted too.
                fragment.fbAnalytics.track(questionEvent)

                val okPhone =
                    fragment.validateField(fragment.binding.questionInputPhone, fragment.binding.phoneInputError)
                val okName = fragment.validateField(fragment.binding.questionInputName, fragment.binding.nameInputError)
                val okEmail = fragment.validateEmail()

                // When any stored contact value is empty, the three validators run a second time;
                // their results are not used and the decision rests on the first checks.
                if (ContactFormData.email == "" || ContactFormData.name == "" || ContactFormData.phone == "") {
                    fragment.validateField(fragment.binding.questionInputPhone, fragment.binding.phoneInputError)
                    fragment.validateField(fragment.binding.questionInputName, fragment.binding.nameInputError)
                    fragment.validateEmail()
                }
                // Sending needs all three fields valid; the trimmed values are saved to the
                // repository and to ContactFormData before the request goes out.
                if (okPhone && okName && okEmail) {
                    val text = "Perguntar: $message"
                    val name = fragment.binding.questionInputName.text.toString().trim()
                    val email = fragment.binding.questionInputEmail.text.toString().trim()
                    val phone = fragment.binding.questionInputPhone.text.toString().trim()
                    fragment.viewModel.repository.saveContactData(name, email, phone)

                    ContactFormData.name = name
                    ContactFormData.phone = phone
                    ContactFormData.email = email

                    fragment.viewModel.sendContactRequest(fragment.postingId, ContactRequest(email,
                        text,
                        name,
                        phone,
                        false))
                        .observe(fragment.viewLifecycleOwner, ObserverDispatcher(fragment, messageData))
                }
            }
        }
    }

    companion object {

        private const val SCREEN_MODE = 0
    }
}
