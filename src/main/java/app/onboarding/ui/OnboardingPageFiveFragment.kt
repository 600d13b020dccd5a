/*
 * Shows an onboarding step for picking a bedroom range. It gets SearchFilterViewModel from the
 * activity through ViewModelProvider, so it shares the instance that other fragments of that
 * activity get with the same factory. On start it fills the selector from the filter's saved
 * bedroom range, then passes later range changes on through ForwardingObserver.
 */
package app.onboarding.ui

import javax.inject.Inject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.autoCleared
import app.common.FilterSelectionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.RoomsSelectorBinding as WelcomeOnboardingPageFiveFragmentBinding
import app.analytics.SearchStep
import app.search.Filter
import app.search2.SearchFilterViewModel
import com.elriren.realestate.wimoveis.R

class OnboardingPageFiveFragment : BaseFragment(), FilterSelectionListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SearchFilterViewModel
    /**
     * Assigned in onCreateView, which runs before onActivityCreated reads it.
     */
    var binding by autoCleared<WelcomeOnboardingPageFiveFragmentBinding>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tags crash reports with the onboarding step SearchStep.CINCO.
        FirebaseCrashlytics.getInstance().setCustomKey("Onboarding", SearchStep.CINCO.value)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)

        // While the shared filter is still null, the selector keeps its default and only the
        // observer below is attached.
        viewModel.filterLiveData.value?.run {
            binding.roomsSelector.setSelection(getRange(Filter.bedroomKey))
        }

        // Bound to viewLifecycleOwner, so updates stop when this fragment's view is destroyed.
        binding.roomsSelector.rangeSelection.observe(viewLifecycleOwner, ForwardingObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.welcome_onboarding_page_five_fragment, container, false)

        return binding.root
    }
}
