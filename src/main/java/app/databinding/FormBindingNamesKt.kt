/*
 * Gives FormBinding's numbered inputs and its second input layout the names the form's listeners
 * read. Each getter returns the field on every access and keeps no state.
 */
package app.databinding

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The personal data form's fields under the names its listeners use. The names are kept as the
 * listeners have them; each is the view of the value the listeners put in it (first name, last
 * name, e-mail, phone, cell phone), so a name does not tell what its field holds. The binding's
 * inputs are, in order, cell phone, e-mail, last name, name and phone (AccountEditBinding).
 */
val FormBinding.phoneInput: EditText get() = fourthInput

val FormBinding.emailInput: EditText get() = thirdInput

val FormBinding.lastNameInput: EditText get() = secondInput

val FormBinding.messageInput: EditText get() = fifthInput

/**
 * Renaming one of these properties changes only its call sites; the binding's fields and their
 * order stay as they are.
 */
val FormBinding.firstNameInput: EditText get() = firstInput

/** The layout of the e-mail field (the second). */
val FormBinding.lytEtxtEmail: TextInputLayout get() = secondInputLayout
