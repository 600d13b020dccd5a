/*
 * Holds a single compile-time string constant, wmbrCode.
 */
package app.base

object WmbrConstants {
    const val wmbrCode = "10135"
}
