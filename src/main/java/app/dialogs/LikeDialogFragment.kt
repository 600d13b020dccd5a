/*
 * Shows a favorite dialog in one of two modes, chosen by the "like" argument. In added mode the
 * accept button only closes the dialog. In remove mode the layout switches to dialog_like_alt and
 * accept runs onAccept. onCreateView runs before onActivityCreated, so it binds the views and
 * reads isLike, keeping the content hidden and undimmed. onActivityCreated then picks the mode and
 * calls showContent to reveal it.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class LikeDialogFragment : BaseDialogFragment(), FilterSelectionListener {
	@Inject lateinit var viewModelFactory: ViewModelProvider.Factory

	/**
	 * Overwritten in onCreateView from the "like" argument, so a value set here before showing is
	 * lost; with no arguments it becomes true.
	 */
	var isLike = true
	/**
	 * Required in remove mode, since FavoriteDialogClickListener kind 1 calls it with !! after
	 * dismissing.
	 */
	var onAccept: (() -> Unit)? = null

	private lateinit var txtTitle: TextView
	private lateinit var txtSubtitle: TextView
	private lateinit var txtAccept: TextView
	private lateinit var txtCancel: TextView
	private lateinit var group: Group

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		val viewModel = ViewModelProvider(this, viewModelFactory).get(LikeDialogViewModel::class.java)

		if (isLike) {
			txtAccept.setOnClickListener(FavoriteDialogClickListener(this, DEFAULT_MODE))
			showContent(
				R.string.listing_detail_alert_dialog_fav_added_title,
				R.string.listing_detail_alert_dialog_fav_added_description,
				null
			)
		} else {
			// Applies the constraints of dialog_like_alt to the already inflated root, so the
			// remove mode gets the other arrangement without a second inflate.
			ConstraintSet().run {
				clone(context, R.layout.dialog_like_alt)
				view?.findViewById<ViewGroup>(R.id.root)?.let { applyTo(it as ConstraintLayout) }
			}

			txtAccept.setOnClickListener(FavoriteDialogClickListener(this, 1))
			txtAccept.text = getString(R.string.alerts_btn_remove)
			showContent(
				R.string.listing_detail_alert_dialog_fav_delete_title,
				R.string.listing_detail_alert_dialog_fav_delete_description,
				R.string.alerts_btn_remove
			)
		}
	}

	@Suppress("SameParameterValue")
	private fun showContent(titleRes: Int, subtitleRes: Int, acceptRes: Int?) {
		dialog?.window?.setDimAmount(0.5f)
		view?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
		group.visibility = View.VISIBLE
		txtTitle.setText(titleRes)
		txtSubtitle.setText(subtitleRes)

		acceptRes?.let {
			txtAccept.setText(it)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val v = inflater.inflate(R.layout.dialog_like, container, false)

		// The window starts transparent and undimmed; showContent later adds the dim and the white
		// background once the mode is known.
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog?.window?.setDimAmount(0f)

		txtTitle = v.findViewById(R.id.txt_title)
		txtSubtitle = v.findViewById(R.id.txt_msg)
		txtAccept = v.findViewById(R.id.txt_accept)
		txtCancel = v.findViewById(R.id.txt_cancel)
		group = v.findViewById(R.id.dialog_group)
		group.visibility = View.GONE

		val postingId = arguments?.getString("posting_id")
		// Example: arguments with like=false give remove mode; a missing key or missing arguments
		// gives true.
		isLike = arguments?.getBoolean("like", true) ?: true

		// Kind 2 falls into the listener's else branch, so cancel only dismisses.
		txtCancel.setOnClickListener(FavoriteDialogClickListener(this, 2))

		return v
	}

	companion object {
		const val DEFAULT_MODE = 0
	}
}
