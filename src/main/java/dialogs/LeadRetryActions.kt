/*
 * Each action is a no-argument function object that holds the sheet it acts on. The error pair and
 * the offline pair do the same thing under separate classes.
 */
package dialogs

/**
 * The buttons of the dialogs shown when a WhatsApp lead fails: cancel closes the sheet, retry
 * sends the lead again with the same e-mail.
 */
class CancelAfterErrorAction(private val dialog: WhatsAppAskEmailDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}

class RetryAfterErrorAction(private val dialog: WhatsAppAskEmailDialog, private val email: String) : () -> Unit {
    override fun invoke() {
        // Sends with the e-mail captured when the action was built, not whatever the sheet holds
        // now.
        dialog.sendLead(email)
    }
}

class CancelAfterOfflineAction(private val dialog: WhatsAppAskEmailDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}

class RetryAfterOfflineAction(private val dialog: WhatsAppAskEmailDialog, private val email: String) : () -> Unit {
    override fun invoke() {
        dialog.sendLead(email)
    }
}

/**
 * Closing the time-out message closes the sheet too.
 */
class TimeoutDialogAction(private val dialog: WhatsAppAskEmailDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
