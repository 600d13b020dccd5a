/*
 * Routes taps on BuyFilterFragment's filter rows to a destination fixed by kind. Most kinds
 * navigate through the fragment's NavController to the feature list with a fixed categoryId
 * string. Kind 0 opens the filter list, and kind 6 opens the filter options for "age_ranges" with
 * multiple selection. Kinds 7 and 8 hand a parameter name to the fragment's openFilterOptions, and
 * kind 2 shows a keyword-info dialog. Each instance serves one row, since kind is set at
 * construction and never changes.
 */
package app.listing.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.wimoveis.R
import app.dialogs.InfoSearchKeywordFragment

/**
 * Any kind outside 0–10, including negatives, falls to the else branch and opens the feature list
 * with categoryId "100".
 */
internal class FilterClickListener2(
    private val kind: Int,
    private val fragment: BuyFilterFragment,
) : View.OnClickListener {
    /** The form passes itself first. */
    constructor(fragment: BuyFilterFragment, kind: Int) : this(kind, fragment)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Null arguments, navigation options and navigator extras mean the action's own
                // defaults apply.
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        R.id.action_global_to_list_filter,
                        null,
                        null,
                        null,
                    )
            }

            // Kinds 1, 3, 4, 5, 9, 10 and else differ only in the string sent under "categoryId";
            // for example, kind 3 sends "4" and kind 10 sends "12". The values are strings, not
            // numbers.
            1 -> {
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        R.id.action_global_to_list_feature,
                        bundleOf("categoryId" to "101"),
                        null,
                        null,
                    )
            }

            2 -> {
                // The dialog is attached to the parent fragment manager under a fixed tag.
                val manager = fragment.parentFragmentManager
                InfoSearchKeywordFragment()
                    .show(
                        manager,
                        "REInfoSearchKeywordDialogFragment",
                    )
            }

            3 -> {
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        R.id.action_global_to_list_feature,
                        bundleOf("categoryId" to "4"),
                        null,
                        null,
                    )
            }

            4 -> {
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        R.id.action_global_to_list_feature,
                        bundleOf("categoryId" to "2"),
                        null,
                        null,
                    )
            }

            5 -> {
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        R.id.action_global_to_list_feature,
                        bundleOf("categoryId" to "1"),
                        null,
                        null,
                    )
            }

            // Here "multiple" is passed as a Boolean, while the category routes pass only strings.
            6 -> {
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        R.id.action_global_to_list_filter_options,
                        bundleOf("parameter" to "age_ranges", "multiple" to true),
                        null,
                        null,
                    )
            }

            // Unlike kind 6, these kinds go through openFilterOptions with just the parameter name
            // and no multiple flag.
            7 -> {
                fragment.openFilterOptions("multimedia")
            }

            8 -> {
                fragment.openFilterOptions("publication_date")
            }

            9 -> {
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_global_to_list_feature,
                    bundleOf("categoryId" to "3"),
                    null,
                    null,
                )
            }

            10 -> {
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        R.id.action_global_to_list_feature,
                        bundleOf("categoryId" to "12"),
                        null,
                        null,
                    )
            }

            else -> NavHostFragment.findNavController(fragment)
                .navigate(
                    R.id.action_global_to_list_feature,
                    bundleOf("categoryId" to "100"),
                    null,
                    null,
                )
        }
    }
}
