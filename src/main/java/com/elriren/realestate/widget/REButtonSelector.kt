/*
 * Shows five checkable number buttons and reports the checked span as a min-max pair through
 * rangeSelection. XML attributes set the title, single- or multi-select, range mode (the first
 * button means none, value 0), and whether the title and divider are hidden. Clicks and the
 * set-based setSelection end in updateSelection, which computes the span and checks every button
 * inside it.
 */
package com.elriren.realestate.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import constants.ButtonSelectorStyleable
import com.elriren.realestate.wimoveis.R

class REButtonSelector(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {

    private val titleView: TextView
    private val divider: View
    /**
     * Null when nothing is checked; otherwise holds the lowest and highest checked values.
     */
    val rangeSelection = MutableLiveData<Pair<Int, Int>?>()
    val valueSelection = MutableLiveData<Set<String>>()

    private val buttons: List<CheckableButton>
    private val checkedStates = mutableListOf(false, false, false, false, false)
    private var multiSelect = false
    private var rangeMode = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_re_button_selector, this, true)
        buttons = listOf(
            view.findViewById(R.id.txt_button_selector_1),
            view.findViewById(R.id.txt_button_selector_2),
            view.findViewById(R.id.txt_button_selector_3),
            view.findViewById(R.id.txt_button_selector_4),
            view.findViewById(R.id.txt_button_selector_5)
        )
        titleView = view.findViewById(R.id.txt_button_selector_title)
        divider = view.findViewById(R.id.view1)

        buttons.forEach { it.setOnClickListener(this) }
        orientation = VERTICAL

        // Index 0 is read as multi-select (default true), 1 as hide title and divider, 2 as the
        // title text, and 3 as range mode (default false).
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            ButtonSelectorStyleable.ATTRS, 0, 0
        )
        try {
            // Get the XML attributes
            titleView.text = typedArray.getString(2)
            multiSelect = typedArray.getBoolean(0, true)
            rangeMode = typedArray.getBoolean(3, false)
            if (typedArray.getBoolean(1, false)) {
                titleView.visibility = GONE
                divider.visibility = GONE
            }
            // The labels read none, 1, 2, 3, 4+ in range mode, and 1, 2, 3, 4, 5+ otherwise.
            buttons.forEachIndexed { i, button ->
                val step = if (rangeMode) i else i + 1
                if (step == 0) {
                    button.setText(R.string.re_button_none)
                    button.value = 0
                } else {
                    button.setText(if (i + 1 == buttons.size) "$step+" else "$step")
                    button.value = step
                }
            }

        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Example: with buttons 1 and 3 checked, the result is (1, 3) and button 2 gets checked too.
     * With nothing checked the pair is null and no button changes.
     */
    fun updateSelection() {
        val checkedValues = buttons.filter { it.checked }
        val max: Int? = checkedValues.maxByOrNull { it.value }?.value
        val min: Int? = checkedValues.minByOrNull { it.value }?.value
        rangeSelection.value = min?.let { Pair(min, max ?: min) }

        rangeSelection.value?.let { value ->
            buttons.forEach { button ->
                button.checked = button.value in value.first..value.second
            }
        }
    }

    override fun onClick(view: View?) {
        // In single-select mode, checking a new button first clears the others.
        if (!multiSelect && (view as CheckableButton).checked.not()) {
            buttons.filter { it.checked }.forEach { it.checked = false }
        }

        if (rangeMode) {
            // If the last button is checked and a higher value is clicked, uncheck the last button
            if (buttons.last().checked && (view as CheckableButton).value > buttons.last().value) {
                buttons.last().checked = false
            }
            // Clicking the unchecked last button unchecks all checked non-zero buttons first
            if ((view as CheckableButton).value == buttons.last().value && !view.checked && buttons.any { it.value != 0 && it.checked }) {
                buttons.filter { it.value != 0 && it.checked }.forEach { it.checked = false }
            }
        }

        (view as CheckableButton).toggle()
        updateSelection()
    }

    /**
     * A null max checks only min, and a null pair clears every button. rangeSelection is not
     * updated here.
     */
    fun setSelection(pair: Pair<Int, Int>?) {
        val min: Int? = pair?.first
        val max: Int? = pair?.second
        buttons.forEachIndexed { i, button ->
            val step = if (rangeMode) i else i + 1
            if (min != null)
                button.checked = if (max != null) step in min..max else step == min
            else button.checked = false
        }
    }

    /**
     * Adds checks without clearing existing ones. Entries must be numeric strings within the
     * button count, or toInt or the list index throws.
     */
    fun setSelection(selection: Set<String>?) {
        // values selection is 1 indexed, except in range mode where index 0 is step 0
        selection?.forEach { buttons[if (rangeMode) it.toInt() else it.toInt() - 1].checked = true }
        updateSelection()
    }


}
