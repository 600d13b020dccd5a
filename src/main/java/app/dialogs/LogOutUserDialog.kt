/*
 * Asks the user to confirm logging out. The accept text starts the logout through the
 * fragment-scoped LogOutUserViewModel and sends its result to ObserverDispatcher, while the
 * decline text dismisses the dialog.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import app.databinding.ConsentBaseBinding
import app.user.LogOutUserViewModel
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class LogOutUserDialog : BaseDialogFragment(), FilterSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: LogOutUserViewModel
    lateinit var binding: ConsentBaseBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The view model is assigned before the superclass call. It must be set before any accept
        // tap, because LogOutClickListener reads it when clicked and it is lateinit.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LogOutUserViewModel::class.java)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_log_out_user, container, false)
        binding.acceptText.setOnClickListener(LogOutClickListener(this, 0))
        binding.declineText.setOnClickListener(LogOutClickListener(this, 1))

        return binding.root
    }

    companion object {
        const val STABLE_VERSION = 0
    }
}
