/*
 * Creates generic nullable arrays and sets single slots or index ranges back to null.
 */
package id

internal fun <E> newArray(capacity: Int): Array<E?> {
    require(capacity >= 0) { "capacity must be non-negative." }

    @Suppress("UNCHECKED_CAST")
    val result: Array<E?> = arrayOfNulls<Any?>(capacity) as Array<E?>

    return result
}

internal fun <E> Array<E?>.clearAt(index: Int) {
    this[index] = null
}

internal fun <E> Array<E?>.clearRange(start: Int, end: Int) {
    // Runs from start to end minus one, and does nothing when end <= start.
    for (i in start until end) {
        clearAt(i)
    }
}
