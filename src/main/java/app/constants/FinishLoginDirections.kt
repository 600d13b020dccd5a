package app.constants

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elriren.realestate.wimoveis.R

/**
 * Leaves the login screens (finish_login pops them off the back stack); the flag goes along as
 * the "registered" argument.
 */
data class FinishLoginDirections(val registered: Boolean) : NavDirections {
    override fun getActionId(): Int = R.id.finish_login

    override fun getArguments(): Bundle = Bundle().apply { putBoolean("registered", registered) }
}
