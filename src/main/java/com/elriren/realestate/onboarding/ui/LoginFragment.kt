/*
 * Builds the login screen and wires its input rules. When a session already exists, onCreateView
 * asks the nav controller to go to finish_login, yet still goes on to build and return the view.
 * Otherwise it inflates the layout, can embed a social-login child fragment, and applies an
 * optional title from the navigation arguments. Whether a saved search filter exists decides
 * whether the skip text or the back button shows, and that flag is also handed to the login
 * button's listener. The binding is set in onCreateView; loginViewModel is only set later, in
 * onActivityCreated.
 */
package com.elriren.realestate.onboarding.ui

import app.analytics.FirebaseEventTracker
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.BuildConfig
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.constants.AuthPreferences
import app.databinding.LoginBindingBase2 as LoginBinding
import javax.inject.Inject
import app.onboarding.ui.LoginClickListener
import app.onboarding.ui.LoginClickListener2
import app.onboarding.ui.LoginFragmentArgs
import app.onboarding.ui.SocialLoginFragment
import app.alerts.create.ListingListViewModel as RecentSearchesViewModel
import app.search2.LocationRepositoryViewModel
import app.ui.addAfterTextChangedListener
import app.ui.hasSession
import app.ui.setColoredAnnotatedText
import app.ui.setErrorResource
import validation.validate
import app.onboarding.ui.etxtEmail
import app.onboarding.ui.etxtPassword
import app.onboarding.ui.lytTxtEmail
import app.onboarding.ui.lytTxtPassword
import app.onboarding.ui.txtNotAccount

class LoginFragment : BaseFragment(), FilterSelectionListener {

    companion object {
        /**
         * Action code for the register text's LoginClickListener; the other clickable views pass
         * their codes 1 to 4 as literals.
         */
        const val INITIAL_STATE = 0
    }

    @Inject
    lateinit var sessionManager: AuthPreferences
    @Inject
    lateinit var loginHelper: FirebaseEventTracker

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: LoginBinding
    /**
     * Assigned in onActivityCreated, which runs after onCreateView, so code inside onCreateView
     * must not read it.
     */
    lateinit var loginViewModel: LocationRepositoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recentSearchesViewModel =
            ViewModelProvider(this, viewModelFactory).get(RecentSearchesViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loginViewModel =
            ViewModelProvider(this, viewModelFactory).get(LocationRepositoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val hasSession = hasSession()
        if (hasSession) {
            NavHostFragment.findNavController(this).navigate(R.id.finish_login, null, null, null)
        }
        // True when no search filter has been saved yet
        val applyFilter = sharedPreferences.getString("latest_serialized_filter", null).isNullOrBlank()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        if (BuildConfig.SHOW_SESSION_SOCIAL_BUTTONS) {
            // After recreation the child fragment manager may already hold a restored
            // SocialLoginFragment; adding only when the container is empty keeps a second copy
            // from stacking on it.
            if (childFragmentManager.findFragmentById(R.id.fragmentButtonsLogin) == null) {
                val t = childFragmentManager.beginTransaction()
                t.add(R.id.fragmentButtonsLogin, SocialLoginFragment("Login"))
                t.commit()
            }
            with(binding) {
                separator1.visibility = View.VISIBLE
                separator2.visibility = View.VISIBLE
                orText.visibility = View.VISIBLE
            }
        }
        // Null when the fragment was opened without an arguments bundle; a null or blank title
        // leaves the layout's own text in place.
        val title = arguments?.let {
            LoginFragmentArgs.fromBundle(it).title
        }
        if (!title.isNullOrBlank()) {
            binding.titleText.text = title
        }
        val recentSearchesViewModel =
            ViewModelProvider(this, viewModelFactory).get(RecentSearchesViewModel::class.java)
        // Kotlin's nullable String equals returns false for a null title, so a missing argument
        // keeps the logo and subtitle visible.
        if (title.equals(getString(R.string.messages_title))) {
            with(binding) {
                toolbarTitle.visibility = View.VISIBLE
                logoImage.visibility = View.GONE
                subtitleText.visibility = View.GONE
            }
        }
        binding.txtNotAccount.setColoredAnnotatedText(R.string.login_no_account_register)
        binding.txtNotAccount.setOnClickListener(
            LoginClickListener(
                this,
                INITIAL_STATE
            )
        )
        binding.btnShowPassword.setOnClickListener(
            LoginClickListener(
                this,
                1
            )
        )
        binding.recoveryPasswordText.setOnClickListener(
            LoginClickListener(
                this,
                2
            )
        )
        // Starting state: the login group stays hidden until a valid email is typed, but text
        // already in the field leaves it as laid out.
        if (binding.etxtEmail.text.isNullOrBlank()) binding.loginGroup.visibility =
            View.GONE
        binding.etxtEmail.addAfterTextChangedListener { email ->
            binding.lytTxtEmail.setErrorResource(validate(email))
            // validate returns null for an acceptable address, which both clears the field error
            // and shows the group; for example "" or an invalid address hides it.
            if (validate(email) != null || email.isEmpty()) binding.loginGroup.visibility =
                View.GONE
            else {
                binding.loginGroup.visibility = View.VISIBLE
            }
        }
        // Password checks only set the error and never touch loginGroup's visibility. For example
        // "abc" (length 3) gets error_length_password, and "abcdef" (length 6) clears the error.
        binding.etxtPassword.addAfterTextChangedListener { password ->
            binding.lytTxtPassword.setErrorResource(
                when {
                    password.isEmpty() -> R.string.error_empty_password
                    password.length < 6 -> R.string.error_length_password
                    else -> null
                }
            )
        }
        // The login listener receives applyFilter, so its behaviour can differ when no filter has
        // been saved.
        binding.btnLogin.setOnClickListener(
            LoginClickListener2(
                this,
                applyFilter
            )
        )

        binding.backButton.setOnClickListener(
            LoginClickListener(
                this,
                3
            )
        )
        // The two checks are complementary: with no saved filter, skip shows and back hides; with
        // a saved filter it is the other way round, so exactly one of them is visible.
        if (applyFilter) binding.loginSkipText.visibility =
            View.VISIBLE else binding.loginSkipText.visibility = View.GONE
        if (applyFilter) binding.backButton.visibility =
            View.GONE else binding.backButton.visibility = View.VISIBLE
        binding.loginSkipText.setOnClickListener(
            LoginClickListener(
                this,
                4
            )
        )
        return binding.root
    }

}
