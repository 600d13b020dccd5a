/*
 * Copies each search total into the view model's LiveData.
 */
package app.observers

import androidx.lifecycle.Observer
import app.alerts.create.ListingViewModel

/**
 * Passes each total result count of the current search on to the view model's count.
 */
class TotalResultsObserver(val viewModel: ListingViewModel) : Observer<Int> {
    override fun onChanged(value: Int) {
        // setValue needs the main thread, where LiveData observers are called.
        viewModel.totalResultsCount.value = value
    }
}
