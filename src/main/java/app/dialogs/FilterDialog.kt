/*
 * Shows a filter prompt dialog on a bordered background, whose four controls all use
 * FilterClickListener and are told apart by id. onCreateView wires titleText, actionButton and
 * closeButton with ids 0 to 2 and stores the serialized filter id from the arguments.
 * onActivityCreated, which runs afterwards, gives subtitleText id 3, which falls into the alert
 * creation branch.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import app.databinding.ContactBarBinding2 as DialogFragmentBinding
import com.elriren.realestate.wimoveis.R

class FilterDialog : BaseDialogFragment(), FilterSelectionListener {

    lateinit var binding: DialogFragmentBinding

    lateinit var serializedFilterId: String

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.subtitleText.setOnClickListener(FilterClickListener(this, 3))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogFragmentBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bkg_border_filtros)

        binding.titleText.setOnClickListener(FilterClickListener(this, 0))
        binding.actionButton.setOnClickListener(FilterClickListener(this, 1))
        binding.closeButton.setOnClickListener(FilterClickListener(this, 2))

        // A missing argument or bundle becomes an empty string, so the lateinit field is always
        // initialized once the view exists.
        val bundleSerializedFilterId = arguments?.getString("serialized_filter_id").orEmpty()
        serializedFilterId = bundleSerializedFilterId

        return binding.root
    }
}
