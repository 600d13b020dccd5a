package di

/**
 * The callbacks REApp registers: they inject each activity as it is created and register
 * FragmentInjector on it.
 */
typealias ActivityLifecycleTracker = app.common.ActivityLifecycleInjector
