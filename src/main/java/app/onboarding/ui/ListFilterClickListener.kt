/*
 * Handles the two buttons of the list filter option screen: action 0 writes the chosen types into
 * the shared filter and goes back up the navigation graph, and any other action acts as a back
 * press.
 */
package app.onboarding.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.onboarding.ui.ListFilterOptionFragment

class ListFilterClickListener(
    val fragment: ListFilterOptionFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (this.action == 0) {
            val nullable = this.fragment.viewModel.selectedTypes.value
            // The filter is only updated when both the selected types and the parameters are set;
            // navigation up happens either way.
            if (nullable != null) {
                val nullable2 = this.fragment.viewModel.parameters.value
                if (nullable2 != null) {
                    this.fragment.filterViewModel.setMultiFilter(nullable2, nullable)
                }
            }
            NavHostFragment.findNavController(this.fragment).navigateUp()
        } else {
            this.fragment.requireActivity().onBackPressed()
        }
    }
}
