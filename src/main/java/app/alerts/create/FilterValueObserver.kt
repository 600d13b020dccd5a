/*
 * Copies a ContactFormViewModel field's current text into its validationErrors map, then reassigns
 * the same map so that observers of validationErrors are notified.
 */
package app.alerts.create

import androidx.lifecycle.Observer

internal class FilterValueObserver(val owner: ContactFormViewModel, val index: Int) : Observer<Any?> {


   override fun onChanged(it: Any?) {
       it as String?  // all Observers are in fact handling String values ;)
       when (index) {
           // The map key is the index plus one: index 0 writes key 1, so a name of "Ana" leaves
           // key 1 = "Ana". The value is read from the field, not from the emitted argument.
           0 -> owner.validationErrors.value?.let { it[1] = owner.nameField.value; owner.validationErrors.value = it }
           1 -> owner.validationErrors.value?.let { it[2] = owner.emailField.value; owner.validationErrors.value = it }
           2 -> owner.validationErrors.value?.let { it[3] = owner.phoneField.value; owner.validationErrors.value = it }
           else -> owner.validationErrors.value?.let { it[4] = owner.messageField.value; owner.validationErrors.value = it }
       }
   }

}
