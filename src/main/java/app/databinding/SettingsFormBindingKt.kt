/*
 * Gives the contact form's binding the view names that its screen and listeners use. Each getter
 * runs on every read and returns one of the binding's own fields, so a change made through either
 * name shows on the same view.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elriren.realestate.wimoveis.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout

// The contact form's views under the names its screen and listeners use (the names of the layout's
// ids); the three the binding does not hold are found by id.

val SettingsFormBinding.etxtEmail: EditText get() = firstEditText
val SettingsFormBinding.etxtMsg: EditText get() = secondEditText
val SettingsFormBinding.etxtName: EditText get() = thirdEditText
val SettingsFormBinding.etxtPhone: EditText get() = fourthEditText

/**
 * The error texts reuse the binding's labels: emailInputError is hintText, and the name and phone
 * errors are the same views as txtInputName and txtInputNumber, so text or visibility set through
 * one name shows through the other.
 */
val SettingsFormBinding.emailInputError: TextView get() = hintText
val SettingsFormBinding.msgInputError: TextView get() = firstLabel
val SettingsFormBinding.nameInputError: TextView get() = secondLabel
val SettingsFormBinding.phoneInputError: TextView get() = thirdLabel
val SettingsFormBinding.txtInputName: TextView get() = secondLabel
val SettingsFormBinding.txtInputNumber: TextView get() = thirdLabel

val SettingsFormBinding.txtInputLayoutMsg: TextInputLayout get() = secondInputLayout
val SettingsFormBinding.txtInputLayoutName: TextInputLayout get() = thirdInputLayout
val SettingsFormBinding.txtInputLayoutNumber: TextInputLayout get() = fourthInputLayout

val SettingsFormBinding.btnSubmit: Button get() = submitButton
val SettingsFormBinding.contactToolbar: AppBarLayout get() = appBar
val SettingsFormBinding.checkboxPrivacyPolicy: CheckBox get() = termsCheckBox
val SettingsFormBinding.checkBoxIdentityPolicy: CheckBox get() = newsCheckBox
val SettingsFormBinding.linkContact: TextView get() = seventhLabel
val SettingsFormBinding.imgLogoCompany: ImageView get() = iconView
val SettingsFormBinding.imgTagPremier: ImageView get() = secondIconView
val SettingsFormBinding.txtCompanyName: TextView get() = fourthLabel
val SettingsFormBinding.txtPhoneNumber: TextView get() = sixthLabel
val SettingsFormBinding.txtViewPhone: TextView get() = eighthLabel

/**
 * Unlike the getters above, these search the view tree under root on every read; the layout must
 * hold a view with that id and of that type for the result to be usable.
 */
val SettingsFormBinding.btnCall: Button get() = root.findViewById(R.id.btn_call)
val SettingsFormBinding.btnWhatsapp: Button get() = root.findViewById(R.id.btn_whatsapp)
val SettingsFormBinding.containerKyc: LinearLayout get() = root.findViewById(R.id.container_kyc)
