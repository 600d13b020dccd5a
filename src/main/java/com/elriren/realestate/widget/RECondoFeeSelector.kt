/*
 * Provides a two-field condo fee range input whose typed values are mirrored into a LiveData of
 * PriceRange. Both EditTexts get thousands-separator formatting, and this view handles their focus
 * changes and editor actions. Each such event calls validateInputs(true), which sets or clears the
 * error text and then passes the parsed range to selection through setIfChanged. setSelection goes
 * the other way, putting a given range into selection and writing its bounds into both fields.
 */
package com.elriren.realestate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData as u_2

import com.elriren.realestate.wimoveis.R

import app.search.PriceRange

import app.base.UserConfig

import app.ui.addAfterTextChangedListener
import app.ui.setIfChanged

import ui.options.PriceFieldListener
import ui.options.ThousandsSeparatorWatcher

class RECondoFeeSelector(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),View.OnFocusChangeListener,TextView.OnEditorActionListener
{
    companion object {
        const val NO_VALUE = 0
    }

    val root = LayoutInflater.from(getContext())
        .inflate(R.layout.widget_re_condo_fee_selector, this, true)

    // Holds the range read from the two fields, written by validateInputs and by setSelection.
    val selection = u_2<PriceRange>()

    val priceFromInput = root.findViewById<EditText>(R.id.etxt_condo_fee_selector_price_from)
    val priceToInput = root.findViewById<EditText>(R.id.etxt_condo_fee_selector_price_to)
    val errorText = root.findViewById<TextView>(R.id.txt_condo_fee_selector_error)

    init {
        val userConfig = UserConfig.fromContext(getContext())
        priceFromInput.addTextChangedListener(ThousandsSeparatorWatcher(priceFromInput, userConfig))
        priceFromInput.onFocusChangeListener = this
        priceFromInput.setOnEditorActionListener(this)
        priceToInput.addTextChangedListener(ThousandsSeparatorWatcher(priceToInput, userConfig))
        priceToInput.onFocusChangeListener = this
        priceToInput.setOnEditorActionListener(this)
        orientation = LinearLayout.VERTICAL
        priceFromInput.addAfterTextChangedListener(PriceFieldListener(this,RECondoFeeSelector.NO_VALUE))
        priceToInput.addAfterTextChangedListener(PriceFieldListener(this,RECondoFeeSelector.NO_VALUE+1))
    }
    // When setError is true and both fields parse, the error text is replaced: equal bounds give
    // the numeric error, to below from gives the higher error, and otherwise the empty string
    // clears it (from 500, to 300 gives the higher error). If either field is blank or zero,
    // errorText is left as it was. The selection update at the end runs whether or not setError is
    // true.
    fun validateInputs(setError: Boolean) {
        if(setError) {
            val from = priceFromInput.parsePrice()
            val to = priceToInput.parsePrice()

            if (from != null && to != null) {

                var globalError = ""

                if (from == to) {
                    globalError = context.getString(R.string.advanced_filters_error_numeric)
                } else if (to < from) {
                    globalError = context.getString(R.string.advanced_filters_error_higher)

                }
                errorText.text = globalError
            }
        }
        selection.setIfChanged(getCurrentSelection())
    }

    private fun getCurrentSelection() : PriceRange {
        return PriceRange(null,
            priceFromInput.parsePrice(),
            priceToInput.parsePrice())
    }

    // Validation runs for every editor action, but only Done also hides the keyboard and drops
    // focus. Returning true marks the action as handled.
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        validateInputs(true)

        if(actionId== EditorInfo.IME_ACTION_DONE) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(root.windowToken, 0)
            view.clearFocus()
        }
        return true
    }

    // Runs both when a field gains focus and when it loses it.
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        validateInputs(true)
    }

    fun setSelection(priceRange: PriceRange?) {
        // A null range becomes one with both bounds null, copying currency and exact from
        // getCurrentSelection.
        val setPrice = priceRange ?: PriceRange(getCurrentSelection().currency,null,null,getCurrentSelection().exact)

        // The selection is set before either field's text changes.
        selection.setIfChanged(setPrice)
        priceFromInput.setText(setPrice.from?.toString() ?:"")
        priceToInput.setText(setPrice.to?.toString() ?:"")
    }

    // Strips thousands separators; an empty, unparsable or zero value counts as no value
    fun EditText.parsePrice() : Int? = text.toString().replace(",","").replace(".","").toIntOrNull()?.let {
        // Treating zero as null makes "0" behave like an empty field, so a range such as 0 to 300
        // has no lower bound.
        if (it == 0) null else it
    }
}
