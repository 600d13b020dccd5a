/*
 * Fills ContactFormFragment's contact form from one of two streams, chosen by kind. Kind 0 expects
 * a Resource of a posting and fills the publisher logo, the premier tag, the contact phone and the
 * contact name. Any other kind expects a Resource of a User and prefills the email, first name and
 * phone fields. Both paths write into the fragment's binding and its prefilled fields, and both
 * can lock firstEditText to viewModel.locale. So whichever stream emits last decides whether that
 * field stays enabled.
 */
package app.listing.ui

import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.auth2.Resource
import app.constants.FeatureFlags
import app.ui.isFeatureEnabled
import app.ui.loadLogo
import app.ui.setLoadingFromResource
import app.ui.setTextOrGone
import app.ui.setVisibleOrGone
import com.elriren.realestate.db.BSREPosting
import com.elriren.realestate.db.User
import com.elriren.realestate.listing.ui.ContactFormFragment
import app.dialogs.ClickDispatcher

/**
 * kind is compared only with 0, so every other value, including negatives, takes the User branch.
 */
internal class ContactFormObserver(
    private val kind: Int,
    private val fragment: ContactFormFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // The cast checks only that t is a Resource, not its data type. Data of another
                // type fails only when its properties are read.
                val resource = t as Resource<BSREPosting?>
                val data = resource.data
                // Null data, such as a loading or failed Resource, leaves the form untouched.
                // Unlike the User branch, no loading state is set here.
                if (data != null) {
                    with(fragment) {
                        loadLogo(
                            fragment.binding.imgLogoCompany,
                            data.publisher?.logoUrl,
                        )
                        isFeatureEnabled()
                        binding.imgTagPremier.setVisibleOrGone(
                            data.publisher?.premier == true,
                        )
                        // Takes the first entry of the contact phone list, or "" when contactInfo,
                        // the list or that entry's phone is missing. The string is kept in
                        // prefilledEmail and reused below.
                        prefilledEmail =
                            data.contactInfo?.phone.orEmpty().getOrNull(0)?.phone ?: ""
                        binding.txtPhoneNumber.setTextOrGone(prefilledEmail)
                        binding.txtCompanyName.setTextOrGone(
                            data.contactInfo?.contactName,
                        )
                        // The view-phone button shows only when a phone was found.
                        binding.txtViewPhone.setVisibleOrGone(
                            prefilledEmail.isNotEmpty(),
                        )

                        // emailPrefilled is true only for a non-null, non-empty locale. In that
                        // case the locale fills firstEditText, which is then locked and fifthLabel
                        // shown.
                        emailPrefilled = viewModel.locale.isNullOrEmpty().not()
                        val askEmailOnLead = FeatureFlags.ASK_EMAIL_ON_LEAD
                        if (emailPrefilled) {
                            binding.firstEditText.setText(viewModel.locale)
                            binding.firstEditText.isEnabled = false
                            binding.fifthLabel.isVisible = true
                        }
                        // Example: "(11) 9876-5432" is longer than four characters, becomes
                        // "1198765432" and shows "1198". A phone of four characters or fewer hides
                        // the view, overriding setTextOrGone above.
                        if (prefilledEmail.length > 4) {
                            // Only the first four digits, without separators, are shown
                            binding.txtPhoneNumber.text =
                                prefilledEmail.replace("[()\\s+-]".toRegex(), "")
                                    .take(4)
                            Log.d("telefono", prefilledEmail)
                        } else {
                            binding.txtPhoneNumber.isVisible = false
                        }

                        // The dispatcher receives both the fragment and this posting, so the tap
                        // can act on the current listing.
                        binding.txtViewPhone.setOnClickListener(
                            ClickDispatcher(fragment, data),
                        )
                        // The publisher logo URL goes into prefilledName and the contact name into
                        // prefilledPhone, each "" when absent.
                        prefilledName = data.publisher?.logoUrl ?: ""
                        prefilledPhone = data.contactInfo?.contactName ?: ""
                    }
                }
            }

            else -> {
                val resource = t as Resource<User?>
                // The loading state follows every User resource, even one whose data is null.
                setLoadingFromResource(fragment, resource)
                val user = resource.data
                with(fragment) {
                    if (user != null) {
                        binding.firstEditText.setText(user.email)
                        // Only a first name or phone that differs from "" overwrites what the
                        // field already holds.
                        if (user.firstName != "")
                            binding.thirdEditText.setText(user.firstName)
                        if (user.phone != "")
                            binding.fourthEditText.setText(user.phone)
                        // An email locks the field and shows fifthLabel; an empty one unlocks the
                        // field and hides the label.
                        if (user.email.isEmpty()) {
                            binding.firstEditText.isEnabled = true
                            binding.fifthLabel.visibility = View.GONE
                        } else {
                            binding.firstEditText.isEnabled = false
                            binding.fifthLabel.visibility = View.VISIBLE
                        }
                    }
                    // With no user, any non-null locale fills and locks the email field. Unlike
                    // the kind 0 check, an empty locale also passes here.
                    if (user == null) {
                        if (viewModel.locale != null) {
                            binding.firstEditText.setText(viewModel.locale)
                            binding.firstEditText.isEnabled = false
                            binding.fifthLabel.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
