package app.base

import android.util.Log
import androidx.fragment.app.m_2
import app.ui.setLoadingVisible

open class BaseDialogFragment : m_2() {

    /**
     * Hides the loading indicator when the dialog view is destroyed.
     */
    override fun x0() {
        super.x0()
        setLoadingVisible(false)
        Log.d("REDialogFragment", "onDestroyView()")
    }
}
