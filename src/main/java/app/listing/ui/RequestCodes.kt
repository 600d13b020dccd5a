package app.listing.ui

import androidx.navigation.findNavController
import com.elriren.realestate.MainActivity
import com.elriren.realestate.wimoveis.R

/**
 * Callbacks handed to MainActivity.requestUserLogin by the posting lists.
 */
object RequestCodes {
    /**
     * Once the login succeeds, the login screen closes and the user is back on the list: the
     * posting the user wanted to like is kept by the adapter and liked when its card is bound again.
     */
    fun loginCallback(activity: MainActivity): () -> Unit = {
        activity.findNavController(R.id.navigation_host).navigate(R.id.finish_login)
    }
}
