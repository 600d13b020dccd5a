/*
 * Pairs an analytics user-property name with its string value.
 */
package app.analytics

data class UserProperty(val propertyName: String, val propertyValue: String)
