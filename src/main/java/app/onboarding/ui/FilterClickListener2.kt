/*
 * Turns a tap on one of the onboarding search-type buttons into a new search type on the
 * fragment's view model, then highlights the matching button. The index fixed at construction
 * picks both the type and the button.
 */
package app.onboarding.ui

import android.view.View
import com.elriren.realestate.common.vo.ListingSearch

class FilterClickListener2(private val fragment: WelcomeOnboardingPageOneFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Indexes 0 to 4 map one to one. Every other index, including negative ones, falls to
        // AUCTION_BR, which shares btnAdd with index 4, so those two types highlight the same
        // button.
        when (index){
            0 ->  {
                fragment.viewModel.onSearchTypeChanged(ListingSearch.FOR_SALE)
                fragment.highlightSelectedButton(fragment.binding.btnBuy)
            }
            1 ->  {
                fragment.viewModel.onSearchTypeChanged(ListingSearch.FOR_RENT)
                fragment.highlightSelectedButton(fragment.binding.btnRent)
            }
            2 ->  {
                fragment.viewModel.onSearchTypeChanged(ListingSearch.DEVELOPMENT)
                fragment.highlightSelectedButton(fragment.binding.btnDevelopment)
            }
            3 ->  {
                fragment.viewModel.onSearchTypeChanged(ListingSearch.TEMPORARY)
                fragment.highlightSelectedButton(fragment.binding.btnAdd1)
            }
            4-> {
                fragment.viewModel.onSearchTypeChanged(ListingSearch.TRASPASO)
                fragment.highlightSelectedButton(fragment.binding.btnAdd)

            }
            else -> {
                fragment.viewModel.onSearchTypeChanged(ListingSearch.AUCTION_BR)
                fragment.highlightSelectedButton(fragment.binding.btnAdd)

            }
        }
    }


}
