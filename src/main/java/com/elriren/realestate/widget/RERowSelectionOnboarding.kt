/*
 * The same row as RERowSelection, inflated from the onboarding layout, with its title and summary
 * views exposed so callers can style or read them. Because inflate returns this, the
 * setOnClickListener override routes every click listener to the inner container, including the
 * logging one set in init.
 */
package com.elriren.realestate.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elriren.realestate.wimoveis.R
import constants.FilterOptionAdapter
import app.ui.setVisibleOrGone

class RERowSelectionOnboarding @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {

    val titleView: TextView
    private val selectionView: TextView

    // The text of the selected options, under the name the onboarding reads it by.
    val optionsView: TextView get() = selectionView
    private val containerView: View

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_re_row_selection_onboarding, this, true)
        titleView = view.findViewById(R.id.txt_title)
        selectionView = view.findViewById(R.id.txt_selection)
        containerView = view.findViewById(R.id.lyt_container)
        view.setOnClickListener(this)
        orientation = VERTICAL
        // Setup attributes
        context.theme.obtainStyledAttributes(attrs, FilterOptionAdapter.rowSelectionAttrs, DEFAULT_INDEX, DEFAULT_INDEX).apply {
            try {
                titleView.text = getString(TitleIndexUpdater)
            } finally {
                recycle()
            }
        }
    }

    override fun onClick(view: View?) {
        Log.e("CLICK", "click")
    }

    /**
     * Replaces the logging listener installed in init; passing null leaves the container with no
     * listener.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        containerView.setOnClickListener(listener)
    }

    /**
     * The summary shows for any non-empty text, including text that is only spaces.
     */
    fun setOptionsSelected(options: String) {
        selectionView.text = options
        selectionView.setVisibleOrGone(options.isNotEmpty())
    }

    companion object {
        /**
         * Index into FilterOptionAdapter.rowSelectionAttrs for the title string.
         */
        private const val TitleIndexUpdater = 0
        private const val DEFAULT_INDEX = 0
    }
}
