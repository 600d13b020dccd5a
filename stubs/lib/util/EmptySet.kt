// Stands in for Kotlin's internal kotlin.collections.EmptySet, which compiled code reaches as EmptySet.INSTANCE.
package util

object EmptySet {
    @JvmField
    val INSTANCE: Set<Nothing> = emptySet()
}
