package viewmodel

/** The posting screens' view model: selectPosting and bsrePosting live in DevelopmentViewModel. */
typealias PostingViewModel = app.alerts.create.DevelopmentViewModel
