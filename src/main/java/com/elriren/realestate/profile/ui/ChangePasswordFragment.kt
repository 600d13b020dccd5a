/*
 * Shows the change-password form. It sets the global AlertPrefs.ALERT_WIDGET_ENABLED flag,
 * inflates the form and gives each control a ChangePasswordClickListener, told apart by an integer
 * code from 0 to 4. Both password fields are checked on every text change and show an error
 * resource or none. The save button gets its listener only in onActivityCreated, after the
 * RepositoryViewModel is assigned.
 */
package com.elriren.realestate.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import state.AlertPrefs
import app.databinding.PasswordAppBarBinding
import app.ui.addAfterTextChangedListener
import app.ui.setErrorResource
import javax.inject.Inject
import app.profile.listeners.ChangePasswordClickListener
import app.alerts.create.RepositoryViewModel

class ChangePasswordFragment : BaseFragment(), FilterSelectionListener {

    lateinit var binding: PasswordAppBarBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: RepositoryViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // MyProfileFragment skips its site-section screen event while this flag is true. Nothing
        // here sets it back, so opening this screen once changes what later profile screens track.
        AlertPrefs.ALERT_WIDGET_ENABLED = true
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_change_password,
            container,
            false
        )
        binding.backButton.setOnClickListener(ChangePasswordClickListener(this, 0))
        binding.toolbarTitle.setOnClickListener(ChangePasswordClickListener(this, 1))
        binding.showActualPasswordToggle.setOnClickListener(ChangePasswordClickListener(this, 2))
        binding.showCausesPasswordToggle.setOnClickListener(ChangePasswordClickListener(this, 3))

        binding.actualPasswordEdit.addAfterTextChangedListener {
            // The empty check comes before the length check. "abc" gets the length error, and six
            // or more characters, such as "abcdef", give null, which clears the error.
            val error = when {
                it.isEmpty() -> R.string.error_empty_password
                it.length < 6 -> R.string.error_length_password
                else -> null
            }

            binding.actualPasswordLayout.setErrorResource(error)
        }
        binding.causesEdit.addAfterTextChangedListener {
            // Same rules as the current password field. A field the user never touched shows no
            // error, because these checks run only after its text changes.
            val error = when {
                it.isEmpty() -> R.string.error_empty_password
                it.length < 6 -> R.string.error_length_password
                else -> null
            }

            binding.causesLayout.setErrorResource(error)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RepositoryViewModel::class.java)
        binding.saveButton.setOnClickListener(ChangePasswordClickListener(this, 4))
    }

    companion object {
        const val defaultValue = 0
    }
}
