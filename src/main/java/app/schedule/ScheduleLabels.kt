/*
 * Holds the schedule button's label, shared and changeable for the whole process.
 */
package app.schedule

/**
 * The label of the button that opens a publisher's visit scheduling page.
 */
object ScheduleLabels {
    var scheduleLabel: CharSequence = "Schedule a visit"
}
