/*
 * Handles every click on the change-password screen, with one listener instance per button: the
 * Int passed in picks a fixed action, and onClick then goes back, opens the recovery dialog, flips
 * masking on one of the two password fields, or validates and submits. Submission reads both
 * fields from the fragment's binding and hands a request to the view model's repository, whose
 * result is observed for the fragment's view lifecycle. A refused submission instead writes error
 * messages onto both input layouts.
 */
package app.profile.listeners

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.account.EditPasswordUserRequest as EditPasswordRequest
import app.dialogs.PasswordRecoveryDialog
import app.onboarding.ui.ForwardingObserver
import app.ui.setErrorResource
import com.elriren.realestate.profile.ui.ChangePasswordFragment
import com.elriren.realestate.wimoveis.R

class ChangePasswordClickListener private constructor(private val fragment: ChangePasswordFragment, private val action: Action) : View.OnClickListener{
    private enum class Action {
        GO_BACK, RECOVER_PASSWORD, CHANGE_ACTUAL_PASSWORD_VISIBILITY, CHANGE_CAUSES_PASSWORD_VISIBILITY,
        SEND
    }

    /**
     * Codes 0 to 3 pick fixed actions, and any other value, negative ones included, means SEND.
     */
    constructor(fragment: ChangePasswordFragment, action: Int) : this(fragment, when (action) {
        0 -> Action.GO_BACK
        1 -> Action.RECOVER_PASSWORD
        2 -> Action.CHANGE_ACTUAL_PASSWORD_VISIBILITY
        3 -> Action.CHANGE_CAUSES_PASSWORD_VISIBILITY
        else -> Action.SEND
    })

    override fun onClick(view : View) {
        when (action) {
            Action.GO_BACK -> {
                fragment.requireActivity().onBackPressed()
            }

            Action.RECOVER_PASSWORD -> {
                PasswordRecoveryDialog().show(fragment.parentFragmentManager, "change_password_dialog")
            }

            Action.CHANGE_ACTUAL_PASSWORD_VISIBILITY -> {
                val binding  = fragment.binding
                // A checked toggle shows the characters as typed and an unchecked one masks them
                // again, so the field always follows the toggle's state at click time.
                binding.actualPasswordEdit.transformationMethod =
                        if(binding.showActualPasswordToggle.isChecked)
                            HideReturnsTransformationMethod.getInstance()
                        else
                            PasswordTransformationMethod.getInstance()
            }

            Action.CHANGE_CAUSES_PASSWORD_VISIBILITY -> {
                val binding  = fragment.binding
                binding.causesEdit.transformationMethod =
                        if(binding.showCausesPasswordToggle.isChecked)
                            HideReturnsTransformationMethod.getInstance()
                        else
                            PasswordTransformationMethod.getInstance()
            }

            Action.SEND -> {
                // Sends only when both fields hold text and neither layout already shows an error;
                // length is not checked on this path.
                if(fragment.binding.causesEdit.text.toString() != ""
                        && !fragment.binding.causesLayout.isErrorEnabled
                        && fragment.binding.actualPasswordEdit.text.toString() != ""
                        && !fragment.binding.actualPasswordLayout.isErrorEnabled){

                    // The causes field text goes first and the current password second; observing
                    // with viewLifecycleOwner drops updates once the fragment's view is destroyed.
                    fragment.viewModel.repository.changePassword(EditPasswordRequest(fragment.binding.causesEdit.text.toString(), fragment.binding.actualPasswordEdit.text.toString()))
                            .observe(fragment.viewLifecycleOwner, ForwardingObserver(fragment))
                }
                else{
                    // Each layout gets the empty-text error first, then the short-text error for 1
                    // to 5 characters, else null; e.g. "abc" (length 3) yields
                    // error_length_password, while a 6-character entry clears its error.
                    fragment.binding.actualPasswordLayout.setErrorResource(
                            when {
                                fragment.binding.actualPasswordEdit.text.toString().isNullOrEmpty() -> {
                                    R.string.error_empty_password
                                }
                                fragment.binding.actualPasswordEdit.text.toString().length < 6 -> {
                                    R.string.error_length_password
                                }
                                else -> {
                                    null
                                }
                            }
                    )

                    fragment.binding.causesLayout.setErrorResource(
                            when {
                                fragment.binding.causesEdit.text.toString().isNullOrEmpty() -> {
                                    R.string.error_empty_password
                                }
                                fragment.binding.causesEdit.text.toString().length < 6 -> {
                                    R.string.error_length_password
                                }
                                else -> {
                                    null
                                }
                            }
                    )

                }
            }
        }
    }
}
