package home

import androidx.lifecycle.ViewModel

/**
 * The home screen's activity-scoped view model; the screen holds no state in it yet.
 */
class HomeViewModel : ViewModel()
