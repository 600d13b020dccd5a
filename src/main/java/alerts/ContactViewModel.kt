package alerts

// The contact form's view model.
typealias ContactViewModel = app.alerts.create.ContactFormViewModel
