/*
 * Holds a named boolean flag as an immutable data value.
 */
package i3

data class GateKeeper(
    val name: String,
    val value: Boolean,
)
