/*
 * Validates the login form on click and starts a login only when both text fields pass. Each
 * accepted click starts a new request and attaches a new result observer.
 */
package app.onboarding.ui

import android.view.View
import app.ui.setErrorResource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elriren.realestate.onboarding.ui.LoginFragment
import com.elriren.realestate.wimoveis.R

class LoginClickListener2(val fragment: LoginFragment, val finishOnLogin: Boolean) : View.OnClickListener {
    override fun onClick(v: View?) {
        val email: String = fragment.binding.emailEditText.text.toString()
        val password: String = fragment.binding.passwordEditText.text.toString()
        // Both fields are checked separately, so an empty email and an empty password show two
        // errors at once. Only emptiness is tested, so whitespace passes.
        if (email.length == 0) {
            fragment.binding.lytTxtEmail.setErrorResource(R.string.error_email)
        }
        if (password.length == 0) {
            fragment.binding.lytTxtPassword.setErrorResource(R.string.error_empty_password)
        }
        // The gate reads the layouts' error state, not this click's checks, so any error still
        // enabled on either layout also blocks login.
        if (!fragment.binding.lytTxtEmail.isErrorEnabled && !fragment.binding.lytTxtPassword.isErrorEnabled) {
            FirebaseCrashlytics.getInstance().setCustomKey("LOGIN", "Manual")
            fragment.viewModel.login(email, password)
                .observe(fragment.viewLifecycleOwner, LoginResultObserver(fragment, finishOnLogin))
        }
    }
}
