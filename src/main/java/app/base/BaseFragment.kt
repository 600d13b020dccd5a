package app.base

import android.util.Log
import androidx.fragment.app.o_2
import app.ui.setLoadingVisible

open class BaseFragment : o_2() {

    override fun x0() {
        // Sets the flag directly instead of calling super, then hides the loading indicator.
        this.M = true
        setLoadingVisible(false)
        Log.d("REFragment", "onDestroyView()")
    }
}
