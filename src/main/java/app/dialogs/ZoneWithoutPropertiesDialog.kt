/*
 * Shows a data-bound notice dialog with a single accept button whose click goes to ClickAction,
 * bound to this dialog. The dialog is cancelable, so the user can also close it without accepting.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseDialogFragment
import common.ClickAction
import app.databinding.AcceptDialogBaseBinding
import com.elriren.realestate.wimoveis.R

class ZoneWithoutPropertiesDialog : BaseDialogFragment() {

	lateinit var binding: AcceptDialogBaseBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.dialog_fragment_zone_without_properties, container, false
		)

		// A single ClickAction instance is attached here and receives this dialog as its owner.
		binding.acceptButton.setOnClickListener(ClickAction(this))

		// Lets the dialog be cancelled, for example with the back button, as well as through the
		// accept button.
		isCancelable = true

		return binding.root
	}

	companion object {
		const val DEFAULT_VALUE = 0
	}
}
