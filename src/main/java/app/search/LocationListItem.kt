/*
 * Sealed base for location list rows, so when matches over its subclasses are exhaustive.
 */
package app.search

sealed class LocationListItem
