package com.elriren.realestate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import app.base.UserConfig
import app.search.AreaFilter
import app.ui.addAfterTextChangedListener
import app.ui.moveCursorToEnd
import app.ui.setIfChanged
import com.elriren.realestate.common.vo.UnitMeasurements
import com.elriren.realestate.listing.vo.AreaType
import com.elriren.realestate.wimoveis.R
import ui.options.KeywordTextWatcher
import ui.options.ThousandsSeparatorWatcher

/**
 * This selector is composed of two input fields to allow to select a range
 *
 * */
class REAreaSelector(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnFocusChangeListener,
    TextView.OnEditorActionListener, View.OnClickListener {

    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.widget_re_area_selector, this, true)
    private var unitName: String = ""

    private val selectionLiveData = MutableLiveData<AreaFilter>()
    private val option1Button: Button = rootView.findViewById(R.id.txt_area_selector_option1)
    private val option2Button: Button = rootView.findViewById(R.id.txt_area_selector_option2)
    private val priceFromInput: EditText = rootView.findViewById(R.id.etxt_area_selector_price_from)
    private val priceToInput: EditText = rootView.findViewById(R.id.etxt_area_selector_price_to)
    private val errorText: TextView = rootView.findViewById(R.id.txt_area_selector_error)
    private val fromLabel: TextView = rootView.findViewById(R.id.txt_area_selector_from)
    private val toLabel: TextView = rootView.findViewById(R.id.txt_area_selector_to)
    private val fromWatcher: ThousandsSeparatorWatcher
    private val toWatcher: ThousandsSeparatorWatcher

    init {
        styleButton(option1Button, false)
        styleButton(option2Button, true)
        val userConfig = UserConfig.fromContext(context)
        fromWatcher = ThousandsSeparatorWatcher(priceFromInput, userConfig)
        priceFromInput.addTextChangedListener(fromWatcher)
        // Focus changes from both fields come to this view, and onFocusChange tells them apart by
        // identity.
        priceFromInput.onFocusChangeListener = this
        priceFromInput.setOnEditorActionListener(this)
        toWatcher = ThousandsSeparatorWatcher(priceToInput, userConfig)
        priceToInput.addTextChangedListener(toWatcher)
        priceToInput.onFocusChangeListener = this
        priceToInput.setOnEditorActionListener(this)
        option1Button.setOnClickListener(this)
        option2Button.setOnClickListener(this)

        orientation = VERTICAL
        priceFromInput.addAfterTextChangedListener(KeywordTextWatcher(this, 0))
        priceToInput.addAfterTextChangedListener(KeywordTextWatcher(this, 1))

        priceFromInput.visibility = VISIBLE
        priceToInput.visibility = VISIBLE
    }

    /*
    * Returns the selection based on current edit text
    * */
    private fun getCurrentSelection(): AreaFilter {
        // Falls back to a new object when there is no current value
        return selectionLiveData.value?.copy(
            unitId = selectionLiveData.value?.unitId ?: unitName,
            from = parseAmount(priceFromInput),
            to = parseAmount(priceToInput)
        ) ?: AreaFilter(unitName, parseAmount(priceFromInput), parseAmount(priceToInput), AreaType.TOTAL)
    }

    fun refresh(shouldValidate: Boolean) {
        if (shouldValidate) {
            val from = parseAmount(priceFromInput)
            val to = parseAmount(priceToInput)
            // The error text is only rewritten when both bounds parse; with one field empty or
            // zero the previous message stays on screen.
            if (from != null && to != null) {
                errorText.text = when {
                    // Equal bounds count as an error, so 50 to 50 is rejected the same way as 80
                    // to 50.
                    from == to -> context.getString(R.string.advanced_filters_error_numeric)
                    to < from -> context.getString(R.string.advanced_filters_error_higher)
                    else -> ""
                }
            }
        }
        // Publishes a selection built from both fields even when validation leaves an error, so
        // observers still see from > to or from == to.
        selectionLiveData.setIfChanged(getCurrentSelection())
        priceToInput.moveCursorToEnd()
        priceFromInput.moveCursorToEnd()
    }

    private fun styleButton(button: Button, isSelected: Boolean): Button {
        if (isSelected) {
            button.background = button.context.getDrawable(R.drawable.btn_selected_square)
            button.setTextColor(button.context.getColor(R.color.black))
            button.typeface = ResourcesCompat.getFont(button.context, R.font.hind_semibold)
        } else {
            button.background = button.context.getDrawable(R.drawable.btn_unselected_square)
            button.setTextColor(button.context.getColor(R.color.black))
            button.typeface = ResourcesCompat.getFont(button.context, R.font.hind_regular)
        }
        return button
    }

    private fun applyArea(area: AreaFilter) {
        selectionLiveData.setIfChanged(area)
        // The watchers format the amount before setText, so the text they produce matches the
        // value being restored.
        fromWatcher.formatAmount(area.from?.toString())
        toWatcher.formatAmount(area.to?.toString())
        priceFromInput.setText(area.from?.toString() ?: "")
        priceToInput.setText(area.to?.toString() ?: "")
        // Option 1 is highlighted for any type other than TOTAL, and option 2 only for TOTAL, so
        // exactly one is styled selected.
        styleButton(option1Button, area.type != AreaType.TOTAL)
        styleButton(option2Button, area.type == AreaType.TOTAL)
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        refresh(true)
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(rootView.windowToken, 0)
            v.clearFocus()
        }
        // Always consumes the action, so the default IME behaviour never runs. Only DONE hides the
        // keyboard and drops focus.
        return true
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (view === priceFromInput) {
            fromLabel.setTextColor(if (hasFocus) context.getColor(R.color.orange_F55200) else context.getColor(R.color.gray_484848))
        }
        if (view === priceToInput) {
            toLabel.setTextColor(if (hasFocus) context.getColor(R.color.orange_F55200) else context.getColor(R.color.gray_484848))
        }
        // Losing or gaining focus validates and publishes, so leaving a field without pressing
        // Done still updates the selection.
        refresh(true)
    }

    fun setUnits(units: List<UnitMeasurements>) {
        // With an empty list, getOrNull gives null and toString turns it into the text "null", not
        // an empty unit name.
        unitName = units.getOrNull(0)?.id.toString()
        // Reapplies the current values so the new unit name reaches the live data when no unit was
        // selected yet.
        applyArea(getCurrentSelection())
    }

    /**
     * Null when there is no selection or selected value is zero
     * */
    private fun parseAmount(text: EditText): Int? {
        // Remove . and , characters
        val integer = text.text.toString().replace(",", "").replace(".", "").toIntOrNull()
        // A typed 0 becomes null, so "0" in either field means no bound, the same as an empty
        // field.
        return if (integer == DEFAULT_VALUE) null else integer
    }

    override fun onClick(view: View?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(rootView.windowToken, 0)
        val newAreaFilter = getCurrentSelection()
        val newAreaFilterOption = when (view?.getId()) {
            R.id.txt_area_selector_option1 -> newAreaFilter.copy(type = AreaType.COVERED)
            R.id.txt_area_selector_option2 -> newAreaFilter.copy(type = AreaType.TOTAL)
            // For unit buttons, the unit id comes from the clicked view's tag. A view without a
            // tag gives a null unit.
            R.id.txt_area_selector_1, R.id.txt_area_selector_2 -> newAreaFilter.copy(unitId = view?.tag?.toString())
            else -> null
        }
        // Clicks on unknown ids change nothing, but the keyboard has still been hidden above.
        newAreaFilterOption?.let { applyArea(it) }
    }

    fun setSelection(area: AreaFilter?) {
        // A null selection resets to an empty TOTAL filter, which clears both fields and selects
        // option 2.
        applyArea(area ?: AreaFilter(null, null, null, AreaType.TOTAL))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
