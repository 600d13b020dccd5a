/*
 * Makes constants.FilterOptionAdapter available under the app.constants package name.
 */
package app.constants

typealias FilterOptionAdapter = constants.FilterOptionAdapter
