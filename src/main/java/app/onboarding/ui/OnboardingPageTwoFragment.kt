/*
 * Shows an onboarding page that passes the shared SearchFilterViewModel's data to two
 * FilterRowObserver instances, created with this fragment and the tags 0 and 1. Before observing,
 * it records the SearchStep.DOS value under a Crashlytics custom key, so crash reports show this
 * step. The binding is held through autoCleared. hasDevelopmentType lets callers ask whether the
 * current filter is a development search.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.SearchStep
import app.base.BaseFragment
import app.base.autoCleared
import app.common.FilterSelectionListener
import app.search2.SearchFilterViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elriren.realestate.common.vo.ListingSearch
import app.databinding.OnboardingBindingBase2 as WelcomeOnboardingPageTwoFragmentBinding
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class OnboardingPageTwoFragment: BaseFragment(), FilterSelectionListener {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SearchFilterViewModel
    var binding: WelcomeOnboardingPageTwoFragmentBinding by autoCleared()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        FirebaseCrashlytics.getInstance().setCustomKey("Onboarding", SearchStep.DOS.value)
        // Activity scope makes this the same SearchFilterViewModel instance that other fragments
        // of this activity obtain.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)

        // The summary names the chosen types in the row; the filter locks the row for development.
        viewModel.mediatorLiveData.observe(viewLifecycleOwner, FilterRowObserver(this, 0))

        // Tied to viewLifecycleOwner, each observer gets updates only while the view is at least
        // started and is removed when the view is destroyed.
        viewModel.filterLiveData.observe(viewLifecycleOwner, FilterRowObserver(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.welcome_onboarding_page_two_fragment,
            container,
            false
        )
        return binding.root
    }

    /**
     * Returns false when the filter has no value yet; it reads viewModel, so calling it before
     * onActivityCreated throws on the uninitialized lateinit.
     */
    fun hasDevelopmentType() = viewModel.filterLiveData.value?.searchType == ListingSearch.DEVELOPMENT
}
