/*
 * Runs the personal data form. onCreateView inflates the form, gets ProfileViewModel, wires the
 * icon and text clicks, observes urlTokenLogin and adds live validation to three inputs, each
 * setting or clearing its layout's error on every edit. onActivityCreated runs later, fetches the
 * same view model again, wires the main button and observes the user data when it exists. Both
 * observers use the view lifecycle, so they stop when the view is destroyed.
 */
package com.elriren.realestate.profile.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.alerts.create.ProfileViewModel
import app.analytics.FirebaseEventTracker
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.constants.AuthPreferences
import app.databinding.FormBinding as FormBaseBinding
import app.profile.listeners.PersonalDataClickListener
import app.profile.listeners.PersonalDataObserver
import app.ui.addAfterTextChangedListener
import app.ui.setErrorResource
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class PersonalDataFragment : BaseFragment(), FilterSelectionListener {
  lateinit var viewModel : ProfileViewModel
  lateinit var binding : FormBaseBinding
  /**
   * Null until onCreateView fills it from R.string.link_delete_account.
   */
  var deleteAccountText : String? = null
  var savedText : String? = null
  @Inject
  lateinit var viewModelFactory : ViewModelProvider.Factory
  @Inject
  lateinit var sharedPreferences : SharedPreferences
  @Inject
  lateinit var formHelper : AuthPreferences
  @Inject
  lateinit var fbAnalytics : FirebaseEventTracker


  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding =
      DataBindingUtil.inflate(inflater, R.layout.fragment_personal_data, container, false)
    binding.iconButton.setOnClickListener(PersonalDataClickListener(this, 1))
    // Scoped to this fragment, so the lookup in onActivityCreated returns this same instance.
    viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    deleteAccountText = getString(R.string.link_delete_account)
    Log.d("PersonalDataFragment", "deleteAccount: $deleteAccountText")

    viewModel.urlTokenLogin.observe(viewLifecycleOwner, PersonalDataObserver(this, 1))
    binding.text.setOnClickListener(PersonalDataClickListener(this, 2))
    addAfterTextChangedListener(binding.secondInput) {
      setErrorResource(binding.secondInputLayout, if (it.isEmpty()) R.string.error_email
      else if (!Patterns.EMAIL_ADDRESS.matcher(it).matches()) R.string.error_valid_mail else null)
    }

    // Checks only for emptiness, so any non-empty text, even letters, clears the error.
    addAfterTextChangedListener(binding.fifthInput) {
      setErrorResource(binding.fifthInputLayout, if (it.isEmpty()) R.string.contact_error_phone else null)
    }

    // Same emptiness-only rule as the fifth input, using the cellphone error message.
    addAfterTextChangedListener(binding.firstInput) {
      setErrorResource(binding.firstInputLayout, if (it.isEmpty()) R.string.contact_error_cellphone else null)
    }

    return binding.root
  }


  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    binding.button.setOnClickListener(PersonalDataClickListener(this, ZERO))
    // user is nullable; when it is null the safe call skips observing, and nothing is attached.
    viewModel.user?.observe(viewLifecycleOwner, PersonalDataObserver(this, 0))
  }

  private companion object {
    const val ZERO = 0
  }
}
