/*
 * Two process-wide ids, null until set; nothing here shifts current into previous.
 */
package shared

/**
 * The bottom bar item selected now and the one selected before it (one level of history).
 */
object SelectionHistory {
    var currentId: Int? = null
    var previousId: Int? = null
}
