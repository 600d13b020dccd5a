/*
 * Base dialog fragment that calls setLoadingVisible(false) and logs a debug line once the default
 * view teardown finishes.
 */
package app.base

import android.util.Log
import androidx.fragment.app.DialogFragment as m_2
import app.ui.setLoadingVisible

open class BaseDialogFragment : m_2() {

    override fun onDestroyView() {
        super.onDestroyView()
        setLoadingVisible(false)
        Log.d("REDialogFragment", "onDestroyView()")
    }
}
