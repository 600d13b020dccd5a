package questions

// The question form that a posting's question buttons open when the user's data is missing.
typealias QuestionDialogFragment = app.dialogs.ContactFormFragment2
