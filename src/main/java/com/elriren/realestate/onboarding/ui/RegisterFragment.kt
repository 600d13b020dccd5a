/*
 * Shows the registration screen: it validates e-mail and password as the user types, toggles
 * password visibility, and routes each button either to a navigation action or to a click-handler
 * object that receives this fragment. onCreateView does all the view wiring and reads a saved
 * serialized filter from shared preferences for the welcome button, while onActivityCreated, which
 * runs afterwards, fetches the activity-scoped login view model. A build flag decides whether the
 * social login section, with its title, separators and subtitle, is shown.
 */
package com.elriren.realestate.onboarding.ui

import app.analytics.FirebaseEventTracker
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.ui.addAfterTextChangedListener
import app.ui.setColoredAnnotatedText
import app.ui.setErrorResource
import com.elriren.realestate.common.vo.REUrlHelper
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.constants.AuthPreferences
import com.elriren.realestate.wimoveis.BuildConfig as FeatureFlags
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.databinding.LoginBindingBase
import app.dialogs.ClickDispatcher
import javax.inject.Inject
import app.onboarding.ui.SocialLoginFragment
import app.onboarding.ui.RegisterFragmentClickListener
import viewmodel.LoginViewModel
import app.onboarding.ui.etxtEmail
import app.onboarding.ui.etxtPassword
import app.onboarding.ui.lytTxtEmail
import app.onboarding.ui.lytTxtPassword
import app.onboarding.ui.txtNotAccount
import app.onboarding.ui.txtTermsAndConditionsOfUse
import app.onboarding.ui.setImageResource

/**
 * A fragment that shows the register UI
 */
class RegisterFragment : BaseFragment(), FilterSelectionListener {

    lateinit var binding: LoginBindingBase

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionViewModel: AuthPreferences

    lateinit var urlHelper: REUrlHelper

    @Inject
    lateinit var socialLoginHelper: FirebaseEventTracker

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    lateinit var viewModel: LoginViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Assigned only here, after onCreateView has run, so code that runs inside onCreateView
        // must not read it; being activity-scoped, it is shared with other fragments of the
        // activity that request it with the same factory.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tags later crash reports with the key Register, so reports name this screen.
        CrashReporter.getInstance().setCustomKey("Register", "Registro")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false)
        // Null when nothing is stored under that key; the value is passed as is to the welcome
        // button's ClickDispatcher.
        val filter = sharedPreferences.getString("latest_serialized_filter", null)
        binding.txtTermsAndConditionsOfUse.setColoredAnnotatedText(R.string.register_accept_terms)
        binding.txtNotAccount.setColoredAnnotatedText(R.string.register_have_account)
        binding.showPasswordToggle.setOnClickListener {
            // Only the exact combination of text class and password variation counts as hidden;
            // any other input type, including the visible-password one set below, counts as shown.
            val passwordHidden = binding.etxtPassword.inputType ==
                    (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            binding.etxtPassword.inputType = if (passwordHidden) {
                binding.showPasswordToggle.setImageResource(R.drawable.ic_show_login)
                // This value differs from the hidden combination, so the next tap sees it as
                // visible and hides the password again.
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            } else {
                binding.showPasswordToggle.setImageResource(R.drawable.ic_hide_login)
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            }
            // Puts the cursor back after the last character once the input type has been replaced.
            binding.etxtPassword.setSelection(binding.etxtPassword.text.length)
        }

        binding.etxtEmail.addAfterTextChangedListener { email ->
            val errorResId = when {
                // Checked in this order: an empty field gets the empty-address message, then an
                // address that fails the pattern gets the format message; a valid address yields
                // null.
                email.isEmpty() -> R.string.error_email
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
                    R.string.error_valid_mail
                else -> null
            }
            binding.lytTxtEmail.setErrorResource(errorResId)
        }

        binding.etxtPassword.addAfterTextChangedListener { password ->
            val errorResId = when {
                password.isEmpty() -> R.string.error_empty_password
                // Example: abc12 has five characters and gets the length message, while abc123
                // passes with null.
                password.length < 6 -> R.string.error_length_password
                else -> null
            }
            binding.lytTxtPassword.setErrorResource(errorResId)
        }

        binding.loginButton.setOnClickListener {
            // Builds a new listener with this fragment and the number 1 on each tap and forwards
            // the tapped view to it.
            RegisterFragmentClickListener(this, 1).onClick(it)
        }

        // Primary and secondary clicks are set through the binding's setters, the first leading to
        // the profile step and the second back to login.
        binding.setOnPrimaryClick {
            findNavController().navigate(R.id.action_register_profile)
        }

        binding.setOnSecondaryClick {
            findNavController().navigate(R.id.action_register_back_login)
        }
        binding.backButton.setOnClickListener {
            findNavController().navigate(R.id.action_custom_registerFragment_pop)
        }
        // The listener is built once with the filter string read above, so a filter saved after
        // this view was created is not seen by it.
        binding.welcomeButton.setOnClickListener(ClickDispatcher(this, filter))

        // With the flag off, the social section's views keep whatever visibility the layout gives
        // them.
        if (FeatureFlags.SHOW_SESSION_SOCIAL_BUTTONS) {
            binding.registerTitleText.setVisibility(View.VISIBLE)
            // Runs on every onCreateView, but the social login fragment is only added to the
            // container when it is not already there.
            if (childFragmentManager.findFragmentById(R.id.fragmentButtonsLogin) == null) childFragmentManager.beginTransaction().apply {
                // The label passed to the social login fragment is the same one used as the
                // crash-report value above.
                this.add(
                    R.id.fragmentButtonsLogin,
                    SocialLoginFragment("Registro")
                )
                commit()
            }
            binding.separator1.setVisibility(View.VISIBLE)
            binding.subtitleText.setVisibility(View.VISIBLE)
            binding.separator2.setVisibility(View.VISIBLE)
        }

        return binding.root
    }
}
