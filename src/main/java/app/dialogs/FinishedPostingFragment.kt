/*
 * Dialog fragment that inflates the finished-posting layout through data binding and gives its
 * accept button a ClickAction built from this fragment. The binding is assigned in onCreateView,
 * so it must not be read before that method runs.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseDialogFragment
import app.databinding.AcceptDialogBase
import com.elriren.realestate.wimoveis.R
import common.ClickAction

class FinishedPostingFragment : BaseDialogFragment() {
    lateinit var binding: AcceptDialogBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_finished_posting,
            container,
            false
        )
        binding.buttonAccept.setOnClickListener(ClickAction(this))
        return binding.root
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
