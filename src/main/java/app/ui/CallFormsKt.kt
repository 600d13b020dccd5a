/*
 * Forwards each call unchanged to the extension function of the same name. The receiver becomes an
 * ordinary first argument, so argument-first callers reach the same code. Nothing is added besides
 * the forwarding.
 */
package app.ui

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.constants.configureBottomBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout

/**
 * Other call forms of the view helpers, for callers written with the receiver as first argument
 * (or, for pushLastSelectedId, as receiver).
 */
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

/**
 * Each call adds one more watcher, because the forwarded extension adds rather than replaces.
 */
fun addAfterTextChangedListener(editText: EditText, afterTextChanged: (String) -> Unit) =
    editText.addAfterTextChangedListener(afterTextChanged)

/**
 * A null resource is passed through unchanged to the extension.
 */
fun setErrorResource(layout: TextInputLayout, resource: Int?) = layout.setErrorResource(resource)

/**
 * The receiver is passed as the argument to the argument-taking pushLastSelectedId.
 */
fun Int.pushLastSelectedId() = pushLastSelectedId(this)

fun configureBottomBar(fragment: Fragment, bottomBar: BottomNavigationView) =
    fragment.configureBottomBar(bottomBar)
