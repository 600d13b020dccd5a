/*
 * Holds one option's id and name under a parameter id and parameter.
 */
package app.model

data class FilterOptions(
    val parameterId: String,
    val parameter: String,
    val id : String,
    val name : String
)
