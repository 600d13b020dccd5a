/*
 * One process-wide int, 8 at start; being @JvmField, Java reads and writes it as a static field.
 */
package ui

/**
 * Shared state of the CheckableButton rows. A button of value 0 sets it to 0, which marks a row
 * that starts at 0, so its 1 is a middle button and its 4 the end; that row's end button sets it to
 * 8 again. Rows from 1 to 5 are drawn with it at 8.
 */
object ViewFlags {
    @JvmField
    var state: Int = 8
}
