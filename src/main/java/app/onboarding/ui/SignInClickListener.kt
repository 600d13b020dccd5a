/*
 * Routes one click either to Google sign-in or to the Facebook login button, depending on the
 * action code given at construction.
 */
package app.onboarding.ui

import android.view.View

internal class SignInClickListener(
        private val fragment: SocialLoginFragment,
        private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Action 0 starts Google sign-in with request code 1000; any other value clicks the
        // Facebook button.
        if (action == 0) {
            with(fragment) {
                startActivityForResult(googleSignInClient.signInIntent, 1000)
            }
        } else {
            with(fragment) {
                binding.facebookLoginButton.performClick()
            }
        }
    }
}
