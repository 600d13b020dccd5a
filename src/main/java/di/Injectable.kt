package di

/**
 * Marks a fragment that FragmentInjector injects when it attaches.
 */
interface Injectable
