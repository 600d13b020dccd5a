/*
 * Runs a five-page onboarding pager that builds a listing search filter step by step and reports
 * each step to analytics. onCreateView inflates the binding and wires the buttons, and
 * onActivityCreated then uses that binding to obtain the shared view models, attach the pager
 * adapter and register the page callback. Swiping is disabled, so pages change only when code sets
 * currentItem, for example from onBackPressed. Each page selection sets the header texts and
 * enables buttons from the current filter. It also logs the step just left as completed or
 * skipped, using global flags in OnboardingFlags, AlertPrefs and ViewFlags so that a step is not
 * logged twice on the same pass.
 */
package com.elriren.realestate.onboarding.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import common.ClickAction
import app.alerts.create.ListingViewModel
import app.alerts.create.ProfileViewModel
import app.analytics.FirebaseEventTracker
import app.analytics.OnboardingScreenEvent
import app.analytics.OnboardingStepCompletedEvent
import app.analytics.SearchOperationType
import app.analytics.SearchStep
import app.analytics.SkippedStepEvent
import app.base.BaseFragment
import app.base.autoCleared
import app.common.FilterSelectionListener
import app.constants.BackPressHandler
import app.dialogs.ClickDispatcher
import app.onboarding.ui.LocationPermissionFragment
import app.onboarding.ui.OnboardingCompleteAction
import app.onboarding.ui.OnboardingPageFiveFragment
import app.onboarding.ui.OnboardingPageTwoFragment
import app.onboarding.ui.WelcomeObserver
import app.onboarding.ui.WelcomeOnboardingAction
import app.onboarding.ui.WelcomeOnboardingPageOneFragment
import app.onboarding.ui.WelcomePageFourFragment
import app.search.Filter
import app.search2.SearchFilterViewModel
import state.AlertPrefs
import app.state.OnboardingFlags
import app.state.RoomLabelHolder
import state.ViewFlags
import app.ui.collectOperationValues
import app.ui.hasSession
import app.ui.bindOperationLists as returnDefaultValues
import app.ui.showAlertDialog
import com.elriren.realestate.common.vo.ListingSearch
import app.databinding.OnboardingBindingBase as WelcomeOnboardingFragmentBinding
import com.elriren.realestate.wimoveis.BuildConfig
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject
import com.google.firebase.crashlytics.FirebaseCrashlytics as c_2
import app.onboarding.ui.locationLabels

class WelcomeOnboarding : BaseFragment(), FilterSelectionListener, BackPressHandler {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * These three are assigned in onActivityCreated; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelPersonalData: ProfileViewModel
    lateinit var viewModel: SearchFilterViewModel
    lateinit var viewModelListing: ListingViewModel
    /**
     * Is the adapter's item count, so positions run from 0 to 4 and match the branches of the when
     * in onPageSelected.
     */
    private val pageCount = 5
    /**
     * Is assigned in onCreateView and read by onActivityCreated, the page callback and
     * onBackPressed, so it must not be used before the view exists.
     */
    var binding by autoCleared<WelcomeOnboardingFragmentBinding>()

    /**
     * Is false while the filter LiveData holds no value, because the null-safe call yields null,
     * which is not equal to DEVELOPMENT.
     */
    fun isDevelopmentSearch() = viewModel.filterLiveData.value?.searchType == ListingSearch.DEVELOPMENT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each view model is requested from the activity's store, so the same instances outlive
        // this fragment and are shared with anything else using that activity scope.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        viewModelPersonalData = ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileViewModel::class.java)
        viewModelListing = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
        returnDefaultValues(viewLifecycleOwner, viewModelListing, sharedPreferences)
        Filter.defaultList =
            collectOperationValues("1", viewLifecycleOwner, viewModelListing, sharedPreferences)
        // The adapter uses this fragment's child manager and lifecycle, so the page fragments are
        // children of this screen.
        binding.viewPager.adapter = OnboardingPagerAdapter(childFragmentManager, lifecycle)
        // Disables swiping, so users cannot skip ahead past the button-enable checks done in
        // onPageSelected.
        binding.viewPager.isUserInputEnabled = false
        viewModel.filterLiveData.observe(viewLifecycleOwner, WelcomeObserver(this, 0))
        // If user is null, no observer is attached.
        viewModelPersonalData.user?.observe(viewLifecycleOwner, WelcomeObserver(this, 1))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                c_2.getInstance()
                // The step label is one-based; at position 2 it shows step 3.
                binding.txtStep.text = getString(R.string.home_paso, position + 1)
                binding.txtWelcome.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
                binding.txtSelect.gravity = if (position == 0) Gravity.CENTER else Gravity.START
                binding.txtTitle.gravity = if (position != 0) Gravity.START else Gravity.CENTER
                // The secondary button is hidden on the first and last pages; branch 1 sets its
                // visibility again for development searches.
                binding.btnSecondary.visibility = if (position != 0 && position != 4) View.VISIBLE else View.INVISIBLE
                binding.txtSkip.visibility = if (position == 4) View.INVISIBLE else View.VISIBLE
                when (position) {
                    0 -> {
                        fbAnalytics.track(OnboardingScreenEvent())
                        binding.txtTitle.text = getText(R.string.home_title)
                        binding.txtSelect.text = getText(R.string.home_select)
                        binding.btnContinue.text = getString(R.string.btn_continue)
                        // Continue stays disabled until some filter value exists.
                        binding.btnContinue.isEnabled = viewModel.filterLiveData.value != null
                        bindStepListener(SearchStep.UNO.value)
                        // Clearing this means returning to page 0 and moving forward again logs
                        // step one a second time.
                        OnboardingFlags.stepOneLogged = false
                    }
                    1 -> {
                        OnboardingFlags.stepThreeLogged = true
                        // Logs step one only once per pass and only if a filter exists.
                        if (viewModel.filterLiveData.value != null && !OnboardingFlags.stepOneLogged) {
                            OnboardingFlags.stepOneLogged = true
                            // A null search type turns into the string "null" and falls to
                            // "ERROR"; any unlisted type does the same.
                            val searchOnboarding = when (viewModel.filterLiveData.value?.searchType.toString()) {
                                "FOR_SALE" -> SearchOperationType.SALE.type
                                "FOR_RENT" -> SearchOperationType.RENT.type
                                "AUCTION_BR" -> SearchOperationType.AUCTION.type
                                "DEVELOPMENT" -> SearchOperationType.DEVELOPMENT.type
                                "TEMPORARY" -> SearchOperationType.TEMPORAL.type
                                "TRASPASO" -> SearchOperationType.TRASPASO.type
                                else -> "ERROR"
                            }
                            logSearchStep(searchOnboarding, SearchStep.UNO.value)
                        }
                        Log.d("ONBOARDING ", "TIPO DE INMUEBLE")
                        binding.txtTitle.text = getText(R.string.home_title2)
                        binding.txtSelect.text = getText(R.string.home_select2)
                        binding.btnContinue.text = getString(R.string.btn_continue)
                        // Development searches may continue without property types.
                        binding.btnContinue.isEnabled = viewModel.filterLiveData.value?.realEstateTypes != null || this@WelcomeOnboarding.isDevelopmentSearch()
                        binding.btnSecondary.visibility = if (this@WelcomeOnboarding.isDevelopmentSearch()) View.INVISIBLE else View.VISIBLE
                        // The secondary action is offered only while no types are chosen, or for
                        // development searches.
                        binding.btnSecondary.isEnabled = viewModel.filterLiveData.value?.realEstateTypes == null || this@WelcomeOnboarding.isDevelopmentSearch()
                        bindStepListener(SearchStep.DOS.value)

                        // Resets step-two logging and skip suppression so that leaving page 1
                        // forward is logged again.
                        OnboardingFlags.stepTwoLogged = false
                        AlertPrefs.suppressSkipLog = false
                    }
                    2 -> {
                        // Development searches log step two on every entry to page 2, ignoring
                        // stepTwoLogged.
                        if (this@WelcomeOnboarding.isDevelopmentSearch()) {
                            logSearchStep(RoomLabelHolder.typesLabel, SearchStep.DOS.value)
                            OnboardingFlags.stepTwoLogged = true
                        } else  if (viewModel.filterLiveData.value?.realEstateTypes != null && !OnboardingFlags.stepTwoLogged) {
                            logSearchStep(RoomLabelHolder.typesLabel, SearchStep.DOS.value)
                            OnboardingFlags.stepTwoLogged = true
                        } else if (!AlertPrefs.suppressSkipLog && !ViewFlags.suppressLocationSkipLog) {
                            ViewFlags.suppressLocationSkipLog = false
                           logStepEvent(SearchStep.DOS.value)
                        }

                        Log.d("ONBOARDING ", "SELECCION DE UBICACION")
                        binding.txtTitle.text = getText(R.string.home_title3)
                        binding.txtSelect.text = getText(R.string.home_select3)
                        binding.btnContinue.text = getString(R.string.btn_continue)
                        // The !! throws a NullPointerException if the filter LiveData has no value
                        // when page 2 opens.
                        binding.btnContinue.isEnabled = viewModel.filterLiveData.value!!.locationFilter != null
                        binding.btnSecondary.isEnabled = viewModel.filterLiveData.value!!.locationFilter == null
                        bindStepListener(SearchStep.TRES.value)
                        OnboardingFlags.stepThreeLogged = false
                        AlertPrefs.suppressSkipLog = false
                    }
                    3 -> {
                        // Labels are joined with "-"; for example, labels "A" and "B" are logged
                        // as "A-B".
                        if (viewModel.filterLiveData.value!!.locationFilter != null && !OnboardingFlags.stepThreeLogged) {
                            logSearchStep(
                                RoomLabelHolder.locationLabels.joinToString("-"), SearchStep.TRES.value
                            )
                            OnboardingFlags.stepThreeLogged = true
                        } else if (!AlertPrefs.suppressSkipLog) {
                               logStepEvent(SearchStep.TRES.value)
                        }
                        Log.d("ONBOARDING ", "RANGOS DE PRECIOS")
                        binding.txtTitle.text = getText(R.string.home_title4)
                        binding.txtSelect.text = getText(R.string.home_select4)
                        binding.btnContinue.text = getString(R.string.btn_continue)
                        binding.btnSecondary.isEnabled = viewModel.filterLiveData.value!!.getPriceFilter()?.from != null
                        binding.btnContinue.isEnabled = viewModel.filterLiveData.value!!.getPriceFilter()?.from != null || viewModel.filterLiveData.value!!.getPriceFilter()?.to != null
                        // The secondary action is enabled only when both price bounds are empty;
                        // either bound alone enables Continue.
                        binding.btnSecondary.isEnabled = viewModel.filterLiveData.value!!.getPriceFilter()?.from == null && viewModel.filterLiveData.value!!.getPriceFilter()?.to == null
                        bindStepListener(SearchStep.CUATRO.value)
                    }
                    4 -> {
                        Log.d("ONBOARDING ", "NUMERO DE DORMITORIOS")
                        bindStepListener(SearchStep.CUATRO.value)
                        // If any price bound is set, logs a text such as " USD | 100 - null " when
                        // only from is 100; otherwise step four is logged as skipped.
                        if (viewModel.filterLiveData.value!!.getPriceFilter()?.from != null || viewModel.filterLiveData.value!!.getPriceFilter()?.to != null) logSearchStep(" ${viewModel.filterLiveData.value!!.getPriceFilter()?.currency} | ${viewModel.filterLiveData.value!!.getPriceFilter()?.from} - ${viewModel.filterLiveData.value!!.getPriceFilter()?.to} ", SearchStep.CUATRO.value) else logStepEvent(
                            SearchStep.CUATRO.value
                        )

                        binding.txtTitle.text = getText(R.string.home_title5)
                        binding.txtSelect.text = getText(R.string.home_select5)
                        viewModel.postingsResult.observe(viewLifecycleOwner, WelcomeObserver(this@WelcomeOnboarding, 3))
                    }
                }
            }
        }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The same instance is handed to the click dispatcher for both buttons.
        val crashlytics = c_2.getInstance()
        // Writes both switches as true every time the view is created.
        sharedPreferences.edit {
            putBoolean("switchShowNoticesContactedState", true)
            putBoolean("switchShowPropertiesState", true)
        }
        binding = DataBindingUtil.inflate<WelcomeOnboardingFragmentBinding>(
            inflater, R.layout.welcome_onboarding_fragment, container, false
        )
        // Tracks the welcome event once while the global flag stays set; selecting page 0 also
        // tracks the same event.
        if (!OnboardingFlags.welcomeLogged) {
            fbAnalytics.track(OnboardingScreenEvent())
            OnboardingFlags.welcomeLogged = true
        }
        // Continue and secondary share one click dispatcher type built from this fragment.
        arrayOf(binding.btnContinue, binding.btnSecondary).forEach {
            it.setOnClickListener(ClickDispatcher(this, crashlytics))
        }
        AlertPrefs.onboardingStarted = true
        binding.btnClose.setOnClickListener(ClickAction(this))
        return binding.root
    }

    /**
     * Always reports the screen as not locked.
     */
    override fun isLocked() = false

    inner class OnboardingPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount() = pageCount

        /**
         * Positions outside 0 to 4 fall back to the first page.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> WelcomeOnboardingPageOneFragment()
            1 -> OnboardingPageTwoFragment()
            2 -> LocationPermissionFragment()
            3 -> WelcomePageFourFragment()
            4 -> OnboardingPageFiveFragment()
            else -> WelcomeOnboardingPageOneFragment()
        }
    }

    /**
     * Records a completed step with its value text and the step id.
     */
    fun logSearchStep(searchType: String, paso: String) {
        fbAnalytics.track(OnboardingStepCompletedEvent(searchType, paso))
    }


    companion object {
        /**
         * Shows an alert whose actions are bound to the given fragment, with the positive button
         * text taken from the button resource id.
         */
        fun showInfoDialog(fragment: WelcomeOnboarding, title: String?, message: String, button: Int) {
            fragment.showAlertDialog(title, message, OnboardingCompleteAction(fragment), positiveButtonTextRes = button, onPositiveClick = WelcomeOnboardingAction(fragment))
        }
    }

    fun showInfoDialog(title: String?, message: String, button: Int) = showInfoDialog(this, title, message, button)

    fun applySearchType(searchType: ListingSearch) {
        // Site-specific handling; every one of these site flags is off in this build.
        if (BuildConfig.IS_UR || BuildConfig.IS_ADV || BuildConfig.IS_COA || BuildConfig.IS_CL || BuildConfig.IS_PLUS) {
            return
        }
    }

    /**
     * Replaces the skip listener so the skip link reports the step id of the current page.
     */
    fun bindStepListener(paso: String) {
        binding.txtSkip.setOnClickListener(ClickDispatcher(this, paso))
    }

    /**
     * Records that the user skipped the given step.
     */
    fun logStepEvent(paso: String) {
        fbAnalytics.track(SkippedStepEvent(paso))
    }

    override fun onBackPressed(): Boolean {
        // On the first page with no session, returns true without moving the pager.
        return if(binding.viewPager.currentItem == 0 && !hasSession()){
            true
        } else {
            // Steps back one page; returning false marks the press as handled here, so
            // MainActivity neither pops this screen nor closes the app.
            binding.viewPager.apply { currentItem = currentItem.minus(1) }
            false
        }
    }
}
