/*
 * Handles the keyboard's done action in the address screen. It sends the typed text as an address
 * search to the fragment's view model and leaves the location screen.
 */
package app.onboarding.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.navigation.fragment.NavHostFragment

import app.search.FindAddressLocation

import com.elriren.realestate.onboarding.ui.AddressLocationFragment
import com.elriren.realestate.wimoveis.R

internal class AddressEditorActionListener(private val fragment: AddressLocationFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions lets the default editor handling run.
        return if(actionId == EditorInfo.IME_ACTION_DONE) {
            with(fragment) {
                viewModel.setSort(FindAddressLocation(v.text.toString()))
                // The inclusive pop removes location_fragment itself as well.
                NavHostFragment.findNavController(this).popBackStack(R.id.location_fragment, true)
            }
            true
        } else false
    }
}
