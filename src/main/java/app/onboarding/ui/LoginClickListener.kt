/*
 * Handles clicks on a LoginFragment's controls, and clickType, fixed at construction, picks the
 * action. Code 0 opens registration and 1 switches password visibility. Code 2 shows the password
 * recovery dialog and 3 acts like Back. Any other value, including negative ones, navigates with
 * LoginSkipDirections(false).
 */
package app.onboarding.ui

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.LoginSkipDirections
import app.ui.navigateWithDirections
import com.elriren.realestate.onboarding.ui.LoginFragment
import com.elriren.realestate.wimoveis.R
import app.dialogs.PasswordRecoveryDialog

class LoginClickListener(
    private val fragment: LoginFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_register)
            }
            1 -> {
                val binding = fragment.binding
                // A checked btnShowPassword shows the password as plain text, and an unchecked one
                // masks it again.
                binding.passwordEditText.transformationMethod =
                    if(binding.btnShowPassword.isChecked) HideReturnsTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()
            }
            2 -> {

                // The dialog goes on the parent's fragment manager under the tag
                // "change_password_dialog".
                PasswordRecoveryDialog().show(fragment.parentFragmentManager, "change_password_dialog")

            }
            3 -> fragment.requireActivity().onBackPressed()
            else -> fragment.navigateWithDirections(LoginSkipDirections(false))
        }
    }

}
