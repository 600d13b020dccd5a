/*
 * Navigation directions for the finish_login action, carrying whether login was reached from
 * onboarding.
 */
package app

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elriren.realestate.wimoveis.R

/**
 * Leaves the login screen without logging in, back to the screen that asked for it.
 */
data class LoginSkipDirections(val fromOnboarding: Boolean) : NavDirections {
    override fun getActionId() = R.id.finish_login

    /**
     * Builds a fresh Bundle on each call, with the flag under the key fromOnboarding.
     */
    override fun getArguments() = Bundle().apply { putBoolean("fromOnboarding", fromOnboarding) }
}
