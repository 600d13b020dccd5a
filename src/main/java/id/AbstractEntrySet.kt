package id

import hd.AbstractMutableSet

/**
 * Base for a map's entry set: [contains] and [remove] accept only [Map.Entry] elements and
 * delegate to [containsEntry] and [removeEntry].
 */
abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    abstract fun containsEntry(element: Map.Entry<@UnsafeVariance K, @UnsafeVariance V>): Boolean

    /**
     * The cast to E is unchecked and erased, so it never throws here.
     */
    open fun removeEntry(element: Map.Entry<*, *>): Boolean {
        @Suppress("UNCHECKED_CAST")
        return super.remove(element as E)
    }

    /**
     * Final so subclasses change membership only through containsEntry and removeEntry.
     */
    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }
}
