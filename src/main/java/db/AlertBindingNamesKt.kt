/*
 * Extension properties that give the alert screen its own names for generic binding views, without
 * changing the bindings themselves.
 */
package db

import android.view.View
import android.widget.TextView
import app.databinding.ImageListBinding
import app.databinding.NoResultsBase

/**
 * The alert list screen's views under the names its observer uses: the title (titulo) and
 * subtitle (subtitulo) above the list, and the empty state shown in place of the list.
 */
val ImageListBinding.titleView: TextView get() = secondText

/**
 * subtitleView reads firstText, while titleView reads secondText.
 */
val ImageListBinding.subtitleView: TextView get() = firstText

val NoResultsBase.emailSwitch: View get() = root
