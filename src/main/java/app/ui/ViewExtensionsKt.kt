/*
 * Small view and LiveData helpers: cursor placement, show/hide by visibility, text-change
 * callbacks and change-only LiveData writes.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData

/**
 * Mueve el cursor al final de un texto
 */
fun EditText.moveCursorToEnd(){
    // Selection runs to the current text length, so the text must already be set before this call.
    this.setSelection(this.text.length)
}

/**
 * Aplica la visualización de acuerdo a un estado booleano
 */
fun View.setVisibleOrGone(visible: Boolean) {
    // GONE removes the view from layout, so surrounding views take its space. INVISIBLE would keep
    // the space.
    this.visibility = if(visible) View.VISIBLE else View.GONE
}

/**
 * Agrega o setea listener para realizar una función despues de la edición de un campo de texto
 */
fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> (Unit)) {
    // This adds a watcher and never removes earlier ones. Calling it twice on one field runs both
    // callbacks on every edit.
    this.addTextChangedListener(object : TextWatcher {
        // This runs after every change, including changes made in code with setText.
        override fun afterTextChanged(p0: Editable?) {
            // A null Editable becomes the string "null" through toString.
            afterTextChanged(p0.toString())
        }

        // These are left empty because only the finished text is passed on.
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    })
}

/**
 * Coloca texto en caso de ser un string valido, si es un string vacio oculta el textView
 */
fun TextView.setTextOrGone(value: String?){
    // On the GONE path the old text is not cleared, so it reappears if visibility is changed
    // elsewhere.
    if(value != null && value.length > 0) {
        // The text is set before the view is shown, so stale text is never briefly visible.
        this.text = value
        this.visibility = View.VISIBLE
    }else {
        // Both null and an empty string take this branch.
        this.visibility = View.GONE
    }
}

/**
 * Actualiza el valor de un MutableLiveData si es diferente al anterior
 */
fun <T> MutableLiveData<T>.setIfChanged(value: T) {
    // Comparison uses equals, so an equal but distinct object does not trigger observers. The
    // first call with a null value is also skipped while the current value is null.
    if(this.value != value)
        // Assigning value must happen on the main thread, and it notifies active observers
        // synchronously.
        this.value = value
}
