package app.common

import app.search.Filter
import di.Injectable

/**
 * The Injectable marker under the name most fragments implement it by: a fragment that is one is
 * injected by FragmentInjector when it attaches.
 */
interface FilterSelectionListener : Injectable {
    /** Whether the screen lets several filter options be chosen at once. */
    fun isMultiSelect(): Boolean = false

    /** A filter chosen elsewhere for this listener to show; a screen that shows none ignores it. */
    fun onFilterSelected(filter: Filter?, multiSelect: Boolean) {}
}
