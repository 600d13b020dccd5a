/*
 * Base bottom sheet dialog fragment whose onDestroyView calls setLoadingVisible(false) and writes
 * a debug log line after the default teardown.
 */
package app.base

import android.util.Log
import app.ui.setLoadingVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as b_2

open class BaseBottomSheetDialogFragment : b_2() {

    override fun onDestroyView() {
        super.onDestroyView()
        setLoadingVisible(false)
        Log.d("REBottomSheetDialogFrag", "onDestroyView()")
    }
}
