/*
 * Shows a confirmation dialog after a password change, built from a data-binding layout, whose
 * title view closes it on tap.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseDialogFragment
import app.databinding.TitleOnlyBinding
import com.elriren.realestate.wimoveis.R

class ChangePasswordSuccessFragment : BaseDialogFragment() {

  /**
   * Set only in onCreateView; reading it before then throws because the property is lateinit.
   */
  lateinit var binding: TitleOnlyBinding

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.dialog_fragment_change_password_success, container, false)
    binding.titleView.setOnClickListener { dismiss() }
    return binding.root
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
