package app.base

import android.util.Log
import androidx.fragment.app.Fragment as o_2
import app.ui.setLoadingVisible

open class BaseFragment : o_2() {

    override fun onDestroyView() {
        // Calls super, which only records that it was called, then hides the loading indicator.
        super.onDestroyView()
        setLoadingVisible(false)
        Log.d("REFragment", "onDestroyView()")
    }
}
