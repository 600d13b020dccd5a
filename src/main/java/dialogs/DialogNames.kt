/*
 * The aliases give app.dialogs classes the names used elsewhere. No new type is made, so an
 * instance, a cast or an is-check under either name refers to the same class.
 */
package dialogs

/**
 * The names ObserverDispatcher gives to dialogs and listeners of app.dialogs.
 */
// The contact options sheet: it loads the posting's contact info and offers its phones.
typealias ContactDialogFragment = app.dialogs.AskUserInfoDialog3

// The "added to / removed from favorites" dialog.
typealias FavoriteDialog = app.dialogs.LikeDialogFragment

// The question form (fragment_questions_state) and its success dialog.
typealias QuestionRealStateDialogFragment = app.dialogs.ContactFormFragment2

typealias QuestionSuccessDialog = app.dialogs.QuestionsSuccessDialog

// The sheet that asks for the user's data before a WhatsApp lead is sent.
typealias WhatsAppAskEmailDialog = app.dialogs.AskUserInfoDialog

// The buttons of the password recovery dialog; kinds above 1 only close it.
typealias RecoveryDialogClickListener = app.dialogs.UsernameClickListener
