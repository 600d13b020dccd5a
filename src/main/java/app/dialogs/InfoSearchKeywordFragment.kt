/*
 * Dialog fragment showing the keyword-search info layout: onCreateView inflates it with data
 * binding, stores the binding in a lateinit field and attaches a ClickAction holding this fragment
 * to the accept button, so what the button does is decided by ClickAction.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseDialogFragment
import app.databinding.DialogInfoSearchKeywordBinding
import com.elriren.realestate.wimoveis.R
import common.ClickAction

class InfoSearchKeywordFragment : BaseDialogFragment() {
    lateinit var binding: DialogInfoSearchKeywordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_info_search_keyword,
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
