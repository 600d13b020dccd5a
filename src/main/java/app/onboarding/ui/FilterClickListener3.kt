/*
 * Handles the two buttons of the real estate type list. Code 0 confirms the selection: it stores a
 * summary of the selected names, writes the selected ids into the shared filter and pops the back
 * stack. Any other code just triggers the activity's back press. The filter is changed by copying
 * the current value with new type and subtype lists, not by mutating it.
 */
package app.onboarding.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.elriren.realestate.db.RealEstateSubType
import com.elriren.realestate.db.RealEstateType
import com.elriren.realestate.onboarding.ui.ListRealEstateTypesFragment
import holders.RoomLabelHolder

class FilterClickListener3(val fragment: ListRealEstateTypesFragment, val action: Int) : View.OnClickListener {
    override fun onClick(source: View?) {
        when (action) {
            0 -> {
                fragment.apply {
                    val item = viewModel.selectedItems.value
                    // With no selection value the filter and summary stay as they are, but the
                    // screen is still popped below.
                    if (item != null) {

                        filterViewModel.filterLiveData.let {
                            val realEstateTypes = mutableListOf<String>()
                            val realEstateSubTypes = mutableListOf<String>()

                            // Join the distinct names of the selected options.
                            var roomLabels = arrayOf<String>()
                            for (option in item) {
                                if (!roomLabels.contains(option.name)) {
                                    roomLabels += option.name
                                }
                            }
                            RoomLabelHolder.summary = roomLabels.joinToString("-")

                            // Split the selected ids into types and subtypes.
                            for (option in item) {
                                // Options that are neither a RealEstateType nor a
                                // RealEstateSubType are skipped, so they never reach the filter.
                                when (option) {
                                    is RealEstateType -> realEstateTypes += option.id
                                    is RealEstateSubType -> realEstateSubTypes += option.id
                                }
                            }

                            // If the filter has no value yet, the safe call yields null and null
                            // is stored back.
                            val current = it.value
                            it.value =
                                    current?.copy(
                                        realEstateTypes = realEstateTypes,
                                        realEstateSubTypes = realEstateSubTypes
                                    )
                        }
                    }

                    // Runs after the filter update, so the previous screen sees the new filter
                    // when it resumes.
                    findNavController().popBackStack()
                }
            }

            else -> {
                fragment.apply {
                    requireActivity().onBackPressed()
                }
            }
        }
    }
}
