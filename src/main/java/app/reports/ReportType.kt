/*
 * Lists the report reasons, each carrying the option code that the report event tracks.
 */
package app.reports

/**
 * The reasons a posting can be reported for, with the value the report event tracks for each (the
 * reason's option code).
 */
enum class ReportType(val report: String) {
    REPORT1("1"),
    REPORT2("6"),
    REPORT3("7"),
    REPORT4("8"),
    REPORT5("9")
}
