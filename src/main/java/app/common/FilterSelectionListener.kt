package app.common

import di.Injectable

/**
 * The Injectable marker under the name most fragments implement it by: a fragment that is one is
 * injected by FragmentInjector when it attaches.
 */
interface FilterSelectionListener : Injectable
