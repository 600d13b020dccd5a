package viewmodel

// The report screen's view model: the report types and the chosen one.
typealias ReportViewModel = app.alerts.create.ReportTypesViewModel
