/*
 * Three process-wide strings, empty at start, so each new process starts with the dialog asking.
 */
package user

/**
 * The contact data the user gave for questions about postings, kept while the app runs: with all three known, a
 * question is sent at once; otherwise the question dialog asks for them.
 */
object UserContactData {
    var name: String = ""
    var email: String = ""
    var phone: String = ""
}
