/*
 * A no-argument function object that, when called, moves the given fragment's navigation to the
 * login screen.
 */
package login

import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.onboarding.ui.RegisterFragment
import com.elriren.realestate.wimoveis.R

/**
 * The button of the "already registered" message: the e-mail has an account, so the register
 * screen gives way to the login screen.
 */
class RegisterConflictCallback(val fragment: RegisterFragment) : () -> Unit {
    override fun invoke() {
        // findNavController throws unless the fragment sits inside a navigation host.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_register_login, null, null, null)
    }
}
