/*
 * Logs a confirmation under the app-events behavior when a posting diff callback completes.
 */
package app.sensing

import core.LogBehavior
import core.PostingDiffCallback
import core.Response
import logging.Logger

object AppIndexListener : PostingDiffCallback.Callback {
    override fun onCompleted(it: Response) {
        Logger.Companion.log(LogBehavior.APP_EVENTS, AppLogTags.getTag(), "App index sent to FB!")
    }
}
