/*
 * Four process-wide strings, empty at start; the extra names delegate to them, and phone has two.
 */
package state

/**
 * What the user last typed in a contact form, kept for the process so later forms start filled.
 */
object ContactFormData {
    var name: String = ""
    var phone: String = ""
    var email: String = ""
    var message: String = ""

    var nameUser by ::name
    var phoneUser by ::phone
    var cellPhone by ::phone
    var emailUser by ::email
}
