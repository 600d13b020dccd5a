/*
 * Builds the account screen. It records analytics, wires the profile rows and optional legal links
 * to click listeners, marks this tab in the bottom bar and adjusts the rows to the login state.
 * Link rows appear only for URLs that the injected REUrlHelper provides, and each listener gets
 * its URL and an index. onCreateView reads AlertPrefs.ALERT_WIDGET_ENABLED, which
 * ChangePasswordFragment sets, and uses hasSession for the badge. onActivityCreated then uses
 * MyProfileViewModel.isLoggedIn to show or hide the rows that need a logged-in user.
 */
package com.elriren.realestate.profile.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import account.MyProfileViewModel
import app.analytics.FirebaseEventTracker
import app.analytics.SelectNavBarEvent
import app.analytics.SiteSectionScreenEvent
import app.base.BaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elriren.realestate.common.vo.REUrlHelper
import com.elriren.realestate.db.User
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import state.AlertPrefs
import state.NavigationTab
import app.databinding.SettingsBaseBinding as FragmentMyProfileBinding
import app.ui.hasSession
import app.ui.pushLastSelectedId
import app.ui.setVisibleOrGone
import app.ui.showUnreadBadge
import app.ui.configureBottomBar
import javax.inject.Inject
import app.profile.listeners.LinkClickListener
import app.profile.listeners.MyProfileClickListener
import app.alerts.create.ListingListViewModel as RecentSearchesViewModel

class MyProfileFragment : BaseFragment(), FilterSelectionListener {

    lateinit var binding: FragmentMyProfileBinding
    lateinit var viewModel: MyProfileViewModel

    @Inject
    lateinit var urlHelper: REUrlHelper

    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen event is sent only while the flag is false. Once ChangePasswordFragment has
        // set it to true, only the nav bar event below is tracked. The second argument is "Si" or
        // "No", depending on hasSession.
        if (!AlertPrefs.ALERT_WIDGET_ENABLED) {
            fbAnalytics.track(
                SiteSectionScreenEvent("Mi cuenta", if (hasSession()) "Si" else "No")
            )
        }
        // This is tracked each time the view is created, so coming back to this tab sends it
        // again.
        fbAnalytics.track(
            SelectNavBarEvent("Cuenta")
        )
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_profile,
            container,
            false
        )
        // These rows share one listener class, told apart by the integer code. Codes 3 and 4 go to
        // the logout and login rows further down.
        binding.txtPersonalData.setOnClickListener(MyProfileClickListener(this, 0))
        binding.txtChangePassword.setOnClickListener(MyProfileClickListener(this, 1))
        binding.txtAppSettings.setOnClickListener(MyProfileClickListener(this, 2))

        // Each optional link row is made visible and clickable only when its URL is non-null. With
        // null, the row keeps the visibility the layout gives it. The third LinkClickListener
        // argument runs from 0 to 4 in the order of these rows.
        urlHelper.policies?.let {
            Log.d("MyProfileFragment", "policies: $it")
            binding.txtPolicies.visibility = View.VISIBLE
            binding.txtPolicies.setOnClickListener(LinkClickListener(this, it, 0))
        }
        urlHelper.termsAndConditionsOfUse?.let {
            Log.d("MyProfileFragment", "termsAndConditionsOfUse: $it")
            binding.txtTermsOfUse.visibility = View.VISIBLE
            binding.txtTermsOfUse.setOnClickListener(LinkClickListener(this, it, 1))
        }
        urlHelper.termsAndConditionsOfContract?.let {
            Log.d("MyProfileFragment", "termsAndConditionsOfContract: $it")
            binding.txtTermsOfContract.visibility = View.VISIBLE
            binding.txtTermsOfContract.setOnClickListener(LinkClickListener(this, it, 2))
        }
        urlHelper.dataProtection?.let {
            Log.d("MyProfileFragment", "dataProtection: $it")
            binding.txtDataProtection.visibility = View.VISIBLE
            binding.txtDataProtection.setOnClickListener(LinkClickListener(this, it, 3))
        }
        urlHelper.inquiryBook?.let {
            Log.d("MyProfileFragment", "inquiryBook: $it")
            binding.txtInquiryBook.visibility = View.VISIBLE
            binding.txtInquiryBook.setOnClickListener(LinkClickListener(this, it, 4))
        }

        binding.txtLogout.setOnClickListener(MyProfileClickListener(this, 3))
        binding.txtProfileLogin.setOnClickListener(MyProfileClickListener(this, 4))
        // The bar is found by id in the inflated root, and the profile item is marked selected
        // before configureBottomBar is applied to it.
        val bottomBar: BottomNavigationView = binding.root.findViewById(R.id.bottom_navigation)
        bottomBar.selectedItemId = R.id.bottom_bar_my_profile
        val badgeViewModel =
            ViewModelProvider(this, viewModelFactory).get(RecentSearchesViewModel::class.java)
        configureBottomBar(this, bottomBar)
        // The tab id is recorded only while the fragment has a context, though the lambda does not
        // use that context itself.
        context?.let { NavigationTab.MYPROFILE.id.pushLastSelectedId() }
        // The unread badge is drawn only with a session, from the User.counter value at view
        // creation. Nothing here refreshes it later.
        if (hasSession()) {
            showUnreadBadge(bottomBar, User.counter, requireContext())
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MyProfileViewModel::class.java)
        // This is fixed text and is not read from the build at run time.
        binding.txtVersion.text = "Version: 7.4.2 (build 4053140)"
        // isLoggedIn is read once. Logged-in users see the settings title, personal data, password
        // and logout rows, and others see only the login row, so exactly one of logout and login
        // is visible.
        val isLogged = viewModel.isLoggedIn()
        binding.txtTitleConfig.setVisibleOrGone(isLogged)
        binding.txtPersonalData.setVisibleOrGone(isLogged)
        binding.txtChangePassword.setVisibleOrGone(isLogged)
        binding.txtLogout.setVisibleOrGone(isLogged)
        binding.txtProfileLogin.setVisibleOrGone(!isLogged)
    }

    companion object {
        const val defaultValue = 0
    }
}
