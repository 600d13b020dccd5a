/*
 * Sealed base for feature list rows, so when matches over its subclasses are exhaustive.
 */
package app.search

sealed class FeatureListItem
