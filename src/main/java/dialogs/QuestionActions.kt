/*
 * Each object's invoke has an empty body, and since they are singletons the same instance serves
 * every message of its kind.
 */
package dialogs

/**
 * The buttons of the messages shown when a question could not be sent: they only close the
 * message, and the form stays open so the user can send it again.
 */
object QuestionErrorAction : () -> Unit {
    override fun invoke() {
    }
}

object QuestionBadRequestAction : () -> Unit {
    override fun invoke() {
    }
}

object QuestionConflictAction : () -> Unit {
    override fun invoke() {
    }
}
