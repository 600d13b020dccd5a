/*
 * Builds the first onboarding page, where the user picks a listing operation type from image
 * buttons. onCreateView inflates the binding. onActivityCreated then registers each button's
 * selected and unselected drawables and attaches a TypeClickListener with a per-type index. It
 * also reveals extra buttons for allowed types beyond buy, rent and development. When exactly one
 * extra type is counted, the layout is re-constrained so that button sits beside btnDevelopment.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.UserConfig
import app.base.autoCleared
import app.common.FilterSelectionListener
import app.search2.SearchFilterViewModel
import com.elriren.realestate.common.vo.ListingSearch
import app.databinding.OperationTypeBinding as WelcomeOnboardingPageOneFragmentBinding
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class WelcomeOnboardingPageOneFragment : BaseFragment(), FilterSelectionListener {

    /**
     * Held through the autoCleared delegate and assigned in onCreateView, before onActivityCreated
     * reads it.
     */
    var binding by autoCleared<WelcomeOnboardingPageOneFragmentBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SearchFilterViewModel
    @Inject
    lateinit var userConfig: UserConfig
    /**
     * Maps each registered button to its selected and unselected top drawable resource ids;
     * buttons never added here are left untouched by highlightSelectedButton.
     */
    private val buttonDrawables: HashMap<Button, Pair<Int, Int>> = HashMap()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.welcome_onboarding_page_one_fragment,
            container,
            false
        )

        return binding.root
    }

    /**
     * Sets the top drawable of every registered button. For example, passing btnRent gives it
     * btn_rent_selected, while btnBuy and btnDevelopment get their unselected drawables. Passing 0
     * clears the left, right and bottom drawables.
     */
    fun highlightSelectedButton(selectedButton: Button) {
        for ((button, drawables) in buttonDrawables) {
            button.setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (button == selectedButton) drawables.first else drawables.second,
                0,
                0
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val factory = viewModelFactory
        viewModel = ViewModelProvider(requireActivity(), factory).get(SearchFilterViewModel::class.java)

        // Buy, rent and development are always registered, with listener indices 0 to 2; the extra
        // types below use 3, 4 and 5.
        buttonDrawables[binding.btnBuy] = Pair(R.drawable.btn_buy_selected, R.drawable.btn_buy_unselected)
        buttonDrawables[binding.btnRent] = Pair(R.drawable.btn_rent_selected, R.drawable.btn_rent_unselected)
        buttonDrawables[binding.btnDevelopment] = Pair(R.drawable.btn_development_selected, R.drawable.btn_development_unselected)
        binding.btnBuy.setOnClickListener(TypeClickListener(this, 0))
        binding.btnRent.setOnClickListener(TypeClickListener(this, 1))
        binding.btnDevelopment.setOnClickListener(TypeClickListener(this, 2))

        // Increased once per matching allowed type, so it counts types rather than distinct
        // buttons.
        var otherTypes = 0
        viewModel.allowedTypes.forEach { type ->
                when (type) {
                    // TRASPASO adds a button only when the user config enables it.
                    ListingSearch.TRASPASO ->  {
                        if (userConfig.isTraspasoEnabled) {
                            buttonDrawables[binding.btnAdd] = Pair(R.drawable.btn_transfer_selected, R.drawable.btn_transfer_unselected)
                            binding.btnAdd.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                R.drawable.btn_transfer_unselected,
                                0,
                                0
                            )
                            binding.btnAdd.setText(R.string.home_btn_traspaso)
                            binding.btnAdd.visibility = View.VISIBLE
                            ++otherTypes
                            binding.btnAdd.setOnClickListener(TypeClickListener(this, 4))
                        }
                    }
                    // TRASPASO and AUCTION_BR share btnAdd. If both are shown, the later one in
                    // allowedTypes sets the final drawables, text and listener, and otherTypes
                    // reaches 2.
                    ListingSearch.AUCTION_BR -> {
                        buttonDrawables[binding.btnAdd] = Pair(R.drawable.btn_auction_selected, R.drawable.btn_auction_unselected)
                        binding.btnAdd.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.btn_auction_unselected,
                            0,
                            0
                        )
                        binding.btnAdd.setText(R.string.home_btn_auction)
                        binding.btnAdd.visibility = View.VISIBLE
                        ++otherTypes
                        binding.btnAdd.setOnClickListener(TypeClickListener(this, 5))
                    }
                    // TEMPORARY uses btnAdd1, so it can appear alongside whichever type took
                    // btnAdd.
                    ListingSearch.TEMPORARY -> {
                        buttonDrawables[binding.btnAdd1] = Pair(R.drawable.btn_temporary_selected, R.drawable.btn_temporary_unselected)
                        binding.btnAdd1.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.btn_temporary_unselected,
                            0,
                            0
                        )
                        binding.btnAdd1.setText(R.string.home_btn_temporary)
                        binding.btnAdd1.visibility = View.VISIBLE
                        ++otherTypes
                        binding.btnAdd1.setOnClickListener(TypeClickListener(this, 3))
                    }
                    else -> {}
            }
        }

        // The rearrangement moves whichever extra button was configured and makes it visible.
        if (otherTypes == 1) {
            // Reached only with exactly one extra; with none or two or more, the layout stays as
            // declared. btnAdd is in the map only if TRASPASO or AUCTION_BR set it, otherwise the
            // extra is btnAdd1. Example: allowedTypes holding only TEMPORARY gives otherTypes 1
            // and picks btnAdd1.
            val extraButton = if (buttonDrawables.containsKey(binding.btnAdd)) binding.btnAdd else binding.btnAdd1
            //Move the secondary button to same line and center
            val constraintSet = ConstraintSet()
            // Cloning from the layout resource starts from the constraints declared in the XML,
            // not from the views' current state.
            constraintSet.clone(context, R.layout.welcome_onboarding_page_one_fragment)
            constraintSet.connect(binding.btnBuy.id, ConstraintSet.START, binding.rootLayout.id, ConstraintSet.START, 0)
            constraintSet.clear(extraButton.id, ConstraintSet.TOP)
            constraintSet.clear(extraButton.id, ConstraintSet.START)
            constraintSet.clear(extraButton.id, ConstraintSet.END)
            constraintSet.connect(extraButton.id, ConstraintSet.END, binding.rootLayout.id, ConstraintSet.END)
            constraintSet.connect(extraButton.id, ConstraintSet.START, binding.btnDevelopment.id, ConstraintSet.END)
            constraintSet.connect(binding.btnDevelopment.id, ConstraintSet.END, extraButton.id, ConstraintSet.START, 0)
            constraintSet.connect(extraButton.id, ConstraintSet.BOTTOM, binding.btnDevelopment.id, ConstraintSet.BOTTOM)
            // A bias of 0.5 centres the extra button between the end of btnDevelopment and the end
            // of the root layout.
            constraintSet.setHorizontalBias(extraButton.id, 0.5f)
            // applyTo also applies the visibility stored in the cloned set, so the extra button is
            // made visible again afterwards.
            constraintSet.applyTo(binding.rootLayout)
            extraButton.visibility = View.VISIBLE
        }

        // Bound to viewLifecycleOwner, so the ForwardingObserver for this fragment gets filter
        // updates only while the view exists.
        viewModel.filterLiveData.observe(viewLifecycleOwner, ForwardingObserver(this))

    }

}
