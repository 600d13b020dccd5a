/*
 * A base bottom sheet dialog that opens fully expanded and resizes its window for the soft
 * keyboard. It inflates the user-info layout unless a subclass overrides onCreateView.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elriren.realestate.wimoveis.R

open class ExpandableBottomSheetFragment : BottomSheetDialogFragment() {

  override fun onStart() {
    super.onStart()
    dialog?.apply {
      // The sheet container is looked up in onStart, once the dialog exists; if it is absent, the
      // behaviour is left unchanged.
      findViewById<View>(R.id.design_bottom_sheet)?.apply {
        BottomSheetBehavior.from(this).apply {
          state = BottomSheetBehavior.STATE_EXPANDED
          // With a peek height of zero, the collapsed state shows none of the sheet.
          peekHeight = 0
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.dialog_ask_user_info, container, false)
}
