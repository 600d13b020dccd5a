/*
 * Makes each subclass supply credentialsProvider, an AuthPreferences that can also be replaced
 * later because the property is a var.
 */
package app.dialogs

import app.constants.AuthPreferences

/**
 * Base of the sheets that may ask for the user's name, e-mail and phone before contacting an
 * advertiser: a fully expanded bottom sheet that reads the session from the stored credentials.
 */
abstract class EmailDialogBase : ExpandableBottomSheetFragment() {
    abstract var credentialsProvider: AuthPreferences
}
