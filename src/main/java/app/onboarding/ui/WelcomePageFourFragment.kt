/*
 * Runs the price-range step of onboarding, using the activity-scoped search view model shared with
 * the other steps. onCreateView must set the binding before onActivityCreated uses it.
 * onActivityCreated tags crash reports with the step, observes the catalog so that
 * FragmentObserver type 0 fills the currency list, and prefills the price selection from the
 * current filter. It then observes the selector's price range, so each change reaches
 * setPriceRangeWithFees through FragmentObserver type 1.
 */
package app.onboarding.ui

import javax.inject.Inject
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
import app.databinding.MoneySelectorBaseBinding as WelcomeOnboardingPageFourFragmentBinding
import com.elriren.realestate.wimoveis.R

/**
 * Fragment representing the Price Range.
 */
class WelcomePageFourFragment : BaseFragment(), FilterSelectionListener {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var viewModel: SearchFilterViewModel
  var binding: WelcomeOnboardingPageFourFragmentBinding by autoCleared()

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Crash reports sent after this point carry this onboarding step under the "Onboarding" key.
    FirebaseCrashlytics.getInstance().setCustomKey("Onboarding", SearchStep.CUATRO.value)
    viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
    viewModel.realEstateTypesResult.observe(viewLifecycleOwner, FragmentObserver(this, 0))
    // Unlike the auction screen, any existing filter prefills the price, whatever its search type;
    // with no filter the selector keeps its defaults.
    viewModel.filterLiveData.value?.let {
      binding.moneySelector.setSelection(it.getPriceFilter())
    }
    // Registered after the prefill. LiveData hands its latest value, if one is set, to the new
    // observer once it is active, so that value also reaches the view model.
    binding.moneySelector.priceRange.observe(viewLifecycleOwner, FragmentObserver(this, 1))
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.welcome_onboarding_page_four_fragment, container, false)
    return binding.root
  }
}
