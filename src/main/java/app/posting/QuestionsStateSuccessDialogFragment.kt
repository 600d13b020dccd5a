/*
 * Shows a success dialog built from a data-bound layout. The dialog window is transparent and has
 * no title, and its close cross is wired to a ClickAction built around this fragment.
 */
package app.posting

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.base.BaseDialogFragment
import app.core.ListingDialogFragment as ClickAction
import app.common.FilterSelectionListener
import app.databinding.SuccessDialogBase
import com.elriren.realestate.wimoveis.R

class QuestionsStateSuccessDialogFragment : BaseDialogFragment(), FilterSelectionListener {

    /**
     * Set in onCreateView; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: SuccessDialogBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<SuccessDialogBase>(
            inflater,
            R.layout.fragment_questions_state_success,
            container,
            false
        )

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before the window receives its content, which is why
        // this runs while the view is still being built.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.closeCross.setOnClickListener(ClickAction(this))

        return binding.root
    }

    companion object {
        const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }
}
