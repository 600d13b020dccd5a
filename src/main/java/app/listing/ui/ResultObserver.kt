/*
 * Serves as one of two unrelated observers, chosen by constructor. In listing mode, each emitted
 * result count updates either the feed greeting, with the count highlighted, or the plain results
 * label. It then adds a spacing decoration once and swaps the list and empty views, while a count
 * of zero or less navigates home from the feed. In merge mode, each change ignores the emitted
 * value and recomputes the merged location and recent-search list into the mediator.
 */
package app.listing.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.ui.formatPrice
import com.elriren.realestate.wimoveis.R
import app.search2.LocationSearchViewModel
import ui.options.ItemSpacingDecoration

/**
 * Either shows the number of listing results on a listing screen, or refreshes a
 * mediator with the merged location and recent-search lists.
 */
class ResultObserver : Observer<Any?> {
    /**
     * 0 is listing mode and 1 is merge mode; only the lateinit fields set by the matching
     * constructor are initialized, and reading any other throws.
     */
    private val mode: Int
    private lateinit var owner: ListingFragment
    private lateinit var greetingsHeader: View
    private lateinit var txtResult: TextView
    private lateinit var view: View
    private lateinit var mediator: MediatorLiveData<Any?>
    private lateinit var viewModel: LocationSearchViewModel
    private lateinit var locations: LiveData<*>
    private lateinit var recent: LiveData<*>

    constructor(owner: ListingFragment, greetingsHeader: View, txtResult: TextView, view: View) {
        mode = 0
        this.owner = owner
        this.greetingsHeader = greetingsHeader
        this.txtResult = txtResult
        this.view = view
    }

    constructor(mediator: MediatorLiveData<Any?>, viewModel: LocationSearchViewModel, locations: LiveData<*>, recent: LiveData<*>) {
        mode = 1
        this.mediator = mediator
        this.viewModel = viewModel
        this.locations = locations
        this.recent = recent
    }

    override fun onChanged(value: Any?) {
        if (mode != 0) {
            // Both sources are read at their current values, so the merge is the same whichever of
            // them triggered the change; either may still be null.
            mediator.value = viewModel.mergeLocations(locations.value as List<*>?, recent.value as List<*>?)
            return
        }
        // Listing mode expects a non-null Int, and any other value fails this cast.
        val numberResult = value as Int
        if (numberResult > 0) {
            if (owner.showFeed) {
                val results = numberResult
                val greetingsWithFormat = owner.resources.getString(R.string.listing_greetings_subtitle, formatNumber(results))
                val title = greetingsHeader.findViewById<TextView>(R.id.greeting_subtitle)
                val resultsAsString = formatNumber(results).toString()
                // Highlight the result count, which follows the first space of the greeting
                val resultsStart = greetingsWithFormat.indexOfFirst { it == ' ' }
                // Searches for the next space right after the formatted count, including any
                // separators that formatNumber adds. For 1500 formatted as "1.500" the search
                // starts 6 characters past the first space.
                val resultsEnd = greetingsWithFormat.indexOf(' ', resultsStart + resultsAsString.length + 1)

                val spTitle = SpannableString(greetingsWithFormat)
                val color = owner.resources.getColor(R.color.orange_F55200)
                // The span is [resultsStart, resultsEnd): with the first space at index 4 and a
                // five-character count, resultsEnd is 10 and the colored run is the leading space
                // plus the count.
                spTitle.setSpan(
                    ForegroundColorSpan(color),
                    resultsStart,
                    resultsEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                title.text = spTitle
            } else {
                // The plural form is chosen from the raw count, while the text shows the formatted
                // number.
                txtResult.setText(owner.resources.getQuantityString(R.plurals.listing_publish_results, numberResult, formatNumber(numberResult)))
            }
            // Adding the decoration only when none exists keeps repeated emissions from stacking
            // extra spacing.
            if (owner.recyclerView.getItemDecorationCount() <= 0) {
                if (owner.showFeed) {
                    // In the feed the spacing is anchored to the greeting header, otherwise to the
                    // view passed in at construction.
                    owner.recyclerView.addItemDecoration(ItemSpacingDecoration(greetingsHeader))
                } else {
                    owner.recyclerView.addItemDecoration(ItemSpacingDecoration(view))
                }
            }
            owner.recyclerView.visibility = View.VISIBLE
            owner.noResultView.visibility = View.GONE
        } else if (owner.showFeed) {
            // With no results the feed is not shown; the user is sent to the home destination
            // instead.
            NavHostFragment.findNavController(owner).navigate(R.id.action_global_to_home, null, null)
        } else {
            owner.recyclerView.visibility = View.GONE
            owner.noResultView.visibility = View.VISIBLE
        }
    }
}
