package viewmodel

/**
 * The login and register screens' view model: the one that holds the auth repository.
 */
typealias LoginViewModel = app.search2.LocationRepositoryViewModel
