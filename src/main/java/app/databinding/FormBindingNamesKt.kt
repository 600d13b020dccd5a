package app.databinding

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The personal data form's fields under the names its listeners use. The names are kept as the
 * listeners have them; the fields are filled by position (first name, last name, e-mail, phone,
 * cell phone), so a name does not tell what its field holds.
 */
val FormBinding.phoneInput: EditText get() = firstInput

val FormBinding.emailInput: EditText get() = secondInput

val FormBinding.lastNameInput: EditText get() = thirdInput

val FormBinding.messageInput: EditText get() = fourthInput

val FormBinding.firstNameInput: EditText get() = fifthInput

/** The layout of the e-mail field (the third). */
val FormBinding.lytEtxtEmail: TextInputLayout get() = thirdInputLayout
