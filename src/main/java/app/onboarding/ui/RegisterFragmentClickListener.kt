/*
 * Handles clicks on the registration screen, with action choosing the button: 0 toggles password
 * visibility, 1 submits the sign-up, 2 goes to login, 3 opens the terms of use, and any other
 * action goes back. Sign-up hides the keyboard and marks empty fields. Only when neither field
 * layout shows an error does it build a SignUpRequest and observe the result for as long as the
 * fragment's view lives.
 */
package app.onboarding.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.auth2.ObserverDispatcher
import app.repository.SignUpRequest
import app.ui.setErrorResource
import com.elriren.realestate.onboarding.ui.RegisterFragment
import com.elriren.realestate.wimoveis.R

class RegisterFragmentClickListener(
    val fragment: RegisterFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = this.fragment
        when (this.action) {
            0 -> {
                val binding = fragment.binding
                // A checked toggle shows the password as plain text; an unchecked one masks it
                // again.
                binding.passwordInput.setTransformationMethod(
                    if (binding.showPasswordToggle.isChecked()) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                )
            }

            1 -> {
                val binding = fragment.binding
                val email = binding.emailInput.getText().toString()
                val password = binding.passwordInput.getText().toString()
                val context: Context? = this.fragment.getContext()
                val view12 = this.fragment.getView()
                // Without an attached view or context the keyboard step is skipped, but validation
                // still runs.
                if (view12 != null && context != null) {
                    val serviceName = "input_method"
                    val inputMethodManager: InputMethodManager? =
                        context.getSystemService(serviceName) as InputMethodManager
                    inputMethodManager?.hideSoftInputFromWindow(
                        view12.windowToken,
                        0
                    )
                }

                // Only emptiness is checked here: for example, an empty email with password "x"
                // marks just the email layout, and the request is not sent.
                if (email.length == 0) {
                    setErrorResource(binding.emailLayout, R.string.error_email)
                }

                if (password.length == 0) {
                    setErrorResource(binding.passwordLayout, R.string.error_empty_password)
                }

                // Reads the layouts' error state rather than the two length tests, so an error
                // still enabled on either layout from elsewhere also blocks the request.
                if (!binding.emailLayout.isErrorEnabled && !binding.passwordLayout.isErrorEnabled) {
                    val viewModel = this.fragment.viewModel
                    val data = SignUpRequest(
                        viewModel.repository,
                        email,
                        password,
                        viewModel.repository.appExecutors
                    ).result
                    // Observing with viewLifecycleOwner drops the observer when the view is
                    // destroyed; ObserverDispatcher receives the entered email along with the
                    // fragment.
                    data.observe(
                        this.fragment.viewLifecycleOwner,
                        ObserverDispatcher(this.fragment, email)
                    )
                }
            }

            2 -> NavHostFragment.findNavController(this.fragment)
                .navigate(R.id.action_login, null, null, null)
            3 -> {
                // An implicit VIEW intent is used, so startActivity throws
                // ActivityNotFoundException if no app can open the URL.
                val intent = Intent("android.intent.action.VIEW")
                val urlHelper = this.fragment.urlHelper
                intent.setData(
                    Uri.parse(
                        urlHelper.termsAndConditionsOfUse
                    )
                )
                this.fragment.startActivity(intent)
            }

            else -> {
                val activity: FragmentActivity? = this.fragment.getActivity()
                // A fragment that is no longer attached has no activity, so the back press is
                // skipped.
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
        }
    }
}
