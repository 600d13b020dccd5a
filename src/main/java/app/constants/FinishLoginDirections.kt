package app.constants

/**
 * Leaving the login screens (finish_login), under the name the login observers use.
 */
typealias FinishLoginDirections = app.LoginSkipDirections
