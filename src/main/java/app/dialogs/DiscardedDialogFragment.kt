/*
 * Shows a confirmation dialog that either removes or recovers a discarded item, chosen by the
 * "discarded" argument. The view is first inflated with a transparent, undimmed window and its
 * content group hidden. onActivityCreated then restores the layout's constraints, wires the accept
 * button and calls setDialogTexts. That method dims the window, paints the background white, shows
 * the group and fills in the title, message and button text. onCreateView must run first because
 * it assigns the lateinit views used later.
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
import app.base.BaseDialogFragment
import com.elriren.realestate.wimoveis.R

class DiscardedDialogFragment : BaseDialogFragment() {
    lateinit var txtTitle: TextView
    lateinit var txtSubtitle: TextView
    lateinit var txtAccept: TextView
    lateinit var txtCancel: TextView
    lateinit var group: Group
    /**
     * True selects the remove texts; false selects the recover texts and a changed title
     * constraint.
     */
    private var removeMode: Boolean = true

    /**
     * Must be set by the caller before accept is tapped, because DiscardedDialogClickListener
     * invokes it with !!.
     */
    var onAcceptCallback: (() -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Constraints are loaded from the layout resource and applied to the root, which must be a
        // ConstraintLayout or the cast throws.
        val constraintSet = ConstraintSet().apply {
            clone(context, R.layout.dialog_discarded)
        }
        view?.findViewById<ViewGroup>(R.id.root)?.let {
            (it as ConstraintLayout).run {
                constraintSet.applyTo(this)
            }
        }

        txtAccept.setOnClickListener(DiscardedDialogClickListener(this, 0))
        // Default button text; setDialogTexts replaces it whenever it is given a button string, as
        // both branches below do.
        txtAccept.text = getString(R.string.alerts_btn_remove)

        if (removeMode) {
            setDialogTexts(
                R.string.discarded_dialog_title_remove,
                R.string.discarded_dialog_description_remove,
                R.string.discarded_dialog_btn_remove
            )
        } else {
            view?.findViewById<ViewGroup>(R.id.root)?.let {
                (it as ConstraintLayout).run {
                    // Cloned from the live root rather than the resource; the title's END
                    // constraint is then cleared so it is no longer anchored to the end.
                    constraintSet.clone(it)
                    constraintSet.clear(R.id.txt_title, ConstraintSet.END)
                    constraintSet.applyTo(this)
                }
            }
            setDialogTexts(
                R.string.discarded_dialog_title_recover,
                R.string.discarded_dialog_description_recover,
                R.string.discarded_dialog_btn_recover
            )
        }
    }

    private fun setDialogTexts(title: Int, description: Int, btn: Int? = null) {
        dialog?.window?.setDimAmount(.5f)
        view?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        group.visibility = View.VISIBLE
        txtTitle.setText(title)
        txtSubtitle.setText(description)
        // A null btn leaves the accept text unchanged.
        btn?.let(txtAccept::setText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.dialog_discarded, container, false).also { v ->
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0f)
            txtTitle = v.findViewById(R.id.txt_title)
            txtSubtitle = v.findViewById(R.id.txt_msg)
            txtAccept = v.findViewById(R.id.txt_accept)
            txtCancel = v.findViewById(R.id.txt_cancel)
            group = v.findViewById(R.id.dialog_group)
            // Hidden until setDialogTexts shows it, so nothing appears before the texts are
            // chosen.
            group.visibility = View.GONE
            val proyectId: String? = arguments?.getString("posting_id")
            // With no arguments the default is true; with arguments that lack the key,
            // Bundle.getBoolean returns false.
            removeMode = arguments?.getBoolean("discarded") ?: true

            txtCancel.setOnClickListener(DiscardedDialogClickListener(this, 1))
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
