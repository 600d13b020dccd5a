package com.elriren.realestate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData as u_2
import app.base.UserConfig
import com.elriren.realestate.db.Currency
import com.elriren.realestate.wimoveis.R
import constants.FilterOptionAdapter
import ui.options.ThousandsSeparatorWatcher
import androidx.core.content.res.ResourcesCompat as FontLoader
import app.search.PriceRange
import app.ui.addAfterTextChangedListener
import app.ui.moveCursorToEnd
import app.ui.setIfChanged

/**
 * Price range filter with two currency buttons and "from"/"to" inputs. The current PriceRange is
 * kept in selectionData, and every input change pushes a new value there.
 */
class REMoneySelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs),
    TextView.OnEditorActionListener,
    View.OnClickListener,
    View.OnFocusChangeListener {

    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.widget_re_money_selector, this, true)
    private val headerView: View
    private val contentView: View
    private val currencyButton1: Button
    private val currencyButton2: Button
    private val priceFromInput: EditText
    private val priceToInput: EditText
    private val errorText: TextView
    private val titleText: TextView
    private val optionCheckBox: CheckBox
    private val currencyText1: TextView
    private val currencyText2: TextView
    private val fromLabel: TextView
    private val toLabel: TextView

    private val priceWatcher1: ThousandsSeparatorWatcher
    private val priceWatcher2: ThousandsSeparatorWatcher

    private var selectedUnitId: String? = null
    private val selectionData = u_2<PriceRange>()

    init {
        headerView = rootView.findViewById(R.id.view1)
        contentView = rootView.findViewById(R.id.view2)
        currencyButton1 = rootView.findViewById(R.id.txt_money_selector_1)
        currencyButton2 = rootView.findViewById(R.id.txt_money_selector_2)
        priceFromInput = rootView.findViewById(R.id.etxt_money_selector_price_from)
        priceToInput = rootView.findViewById(R.id.etxt_money_selector_price_to)
        errorText = rootView.findViewById(R.id.txt_money_selector_error)
        titleText = rootView.findViewById(R.id.txt_money_selector_title)
        optionCheckBox = rootView.findViewById(R.id.chk_money_selector_option)
        currencyText1 = rootView.findViewById(R.id.txt_money_selector_currency1)
        currencyText2 = rootView.findViewById(R.id.txt_money_selector_currency2)
        fromLabel = rootView.findViewById(R.id.txt_money_selector_from)
        toLabel = rootView.findViewById(R.id.txt_money_selector_to)
        val userConfig = UserConfig.fromContext(context)
        priceWatcher1 = ThousandsSeparatorWatcher(priceFromInput, userConfig)
        priceFromInput.addTextChangedListener(priceWatcher1)
        priceFromInput.onFocusChangeListener = this
        priceFromInput.setOnEditorActionListener(this)
        priceWatcher2 = ThousandsSeparatorWatcher(priceToInput, userConfig)
        priceToInput.addTextChangedListener(priceWatcher2)
        priceToInput.onFocusChangeListener = this
        priceToInput.setOnEditorActionListener(this)
        currencyButton1.setOnClickListener(this)
        currencyButton2.setOnClickListener(this)
        orientation = VERTICAL
        priceFromInput.addAfterTextChangedListener { refreshSelection(false) }
        priceToInput.addAfterTextChangedListener { refreshSelection(false) }
        optionCheckBox.setOnCheckedChangeListener { button: CompoundButton, b: Boolean -> handleOptionChecked(this, button, b) }

        // The style indices below are positions inside FilterOptionAdapter.moneySelectorAttrs and
        // must follow that array's order.
        context.theme.obtainStyledAttributes(attrs, FilterOptionAdapter.moneySelectorAttrs, DEFAULT_INDEX, DEFAULT_INDEX).apply {
            try {
                titleText.text = getString(OptionLabelUpdater)
                val disable = getBoolean(OptionIndexUpdater, false)
                // The disable attribute hides the title, header and content.
                if (disable) {
                    titleText.visibility = GONE
                    headerView.visibility = GONE
                    contentView.visibility = GONE
                }
                getString(TitleIndexUpdater)?.let {
                    // A blank label keeps the checkbox text from the layout.
                    if (it.isNotBlank()) { optionCheckBox.text = it }
                }
            } finally {
                // TypedArray must be recycled even if a read throws.
                recycle()
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        refreshSelection(true)
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(rootView.windowToken, DEFAULT_INDEX)
            v.clearFocus()
        }
        // Returning true consumes every editor action, not only DONE, so the keyboard's default
        // next or done handling never runs.
        return true
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (view == priceFromInput) {
            if (hasFocus) {
                fromLabel.setTextColor(context.getColor(R.color.orange_F55200))
                currencyText1.setTextColor(context.getColor(R.color.black))
            } else {
                fromLabel.setTextColor(context.getColor(R.color.gray_484848))
                currencyText1.setTextColor(context.getColor(R.color.grisMedioOscuro))
            }
        }
        if (view == priceToInput) {
            if (hasFocus) {
                toLabel.setTextColor(context.getColor(R.color.orange_F55200))
                currencyText2.setTextColor(context.getColor(R.color.black))
            } else {
                toLabel.setTextColor(context.getColor(R.color.gray_484848))
                currencyText2.setTextColor(context.getColor(R.color.grisMedioOscuro))
            }
        }
        // Leaving or entering a field validates it, so an error appears as soon as focus moves.
        refreshSelection(true)
    }

    override fun onClick(view: View?) {
        var update = getCurrentSelection()
        when  {
            view?.id == R.id.txt_money_selector_option1 -> update = update.copy(
                optionChecked = false
            )
            view?.id == R.id.txt_money_selector_option2 -> update = update.copy(
                optionChecked = true
            )
            // The button tag holds the currency id set in setCurrencies. A button that was never
            // filled has a null tag, which gives a null unitId.
            view?.id == R.id.txt_money_selector_1 || view?.id == R.id.txt_money_selector_2 -> {
                update = update.copy(
                    unitId = view?.tag?.toString()
                )
            }
            else -> return
        }
        applySelection(update)
    }

    fun setCurrencies(currencies: List<Currency>, unitId: String?) {
        // This must be set before applySelection, because getCurrentSelection falls back to it
        // when no unitId is stored.
        selectedUnitId = unitId
        // Only the first two currencies are shown; a missing one hides its button.
        currencies.getOrNull(0)?.let {
            currencyButton1.visibility = VISIBLE
            currencyButton1.text = it.symbol
            currencyButton1.tag = it.currencyId
        } ?: run {
            currencyButton1.visibility = View.GONE
        }
        currencies.getOrNull(1)?.let {
            currencyButton2.visibility = VISIBLE
            currencyButton2.text = it.symbol
            currencyButton2.tag = it.currencyId
        } ?: run {
            currencyButton2.visibility = View.GONE
        }
        applySelection(getCurrentSelection())
    }

    private fun getCurrentSelection(): PriceRange {
        // An existing value keeps its unitId and optionChecked, and only the two prices are
        // re-read from the inputs. With no value yet, a fresh range uses selectedUnitId.
        return selectionData.value
            ?.let { it.copy(unitId = it.unitId ?: selectedUnitId, priceFrom = parsePrice(priceFromInput), priceTo = parsePrice(priceToInput)) }
            ?: PriceRange(selectedUnitId, parsePrice(priceFromInput), parsePrice(priceToInput))
    }

    fun parsePrice(text: EditText): Int? {
        // Both "," and "." are stripped, so a grouped "1.500.000" or "1,500,000" parses as
        // 1500000. A decimal part would be folded into the integer. Text too long for Int parses
        // to null.
        val value = text.text.toString().replace(",", "").replace(".", "").toIntOrNull()
        // Zero is treated as no bound, the same as empty or unparsable text.
        return if (value == 0) null else value
    }

    fun setSelection(price: PriceRange?) {
        applySelection(price ?: PriceRange(selectedUnitId, null, null))
    }

    fun applySelection(update: PriceRange) {
        // This is stored before the buttons and inputs are touched, so listeners fired by setText
        // read the new unitId and optionChecked from selectionData.
        selectionData.setIfChanged(update)
        currencyButton1.setupStyleUnitButton(currencyButton1.tag == update.unitId)
        currencyButton2.setupStyleUnitButton(currencyButton2.tag == update.unitId)
        // A missing unitId is labelled as the default currency, but no currency button is styled
        // as selected for it.
        var ccy = when (update.unitId ?: DEFAULT_CURRENCY) {
            DEFAULT_CURRENCY -> context.getString(R.string.currency_ars)
            "BRL" -> context.getString(R.string.currency_real)
            "CRC" -> context.getString(R.string.currency_colon)
            "MXN" -> context.getString(R.string.currency_peso)
            "NIO" -> context.getString(R.string.currency_cordoba)
            "PEN" -> context.getString(R.string.currency_sol)
            "USD" -> context.getString(R.string.currency_usd)
            "VES" -> context.getString(R.string.currency_bolivar)
            else -> context.getString(R.string.currency_default)
        }
        // The decision is made by comparing the resolved label text, so it only holds while no
        // other currency string equals the USD string.
        val textSize = if (ccy == context.getString(R.string.currency_usd)) {
            13f
        } else {
            14f
        }
        currencyText1.setTextSize(textSize)
        currencyText2.setTextSize(textSize)
        currencyText1.text = ccy
        currencyText2.text = ccy
        // The watchers are formatted before the text is set. setText then fires the after-text
        // listeners, which call refreshSelection(false) and write back the parsed values.
        priceWatcher1.formatAmount(update.priceFrom?.toString())
        priceWatcher2.formatAmount(update.priceTo?.toString())
        priceFromInput.setText(update.priceFrom?.toString().orEmpty())
        priceToInput.setText(update.priceTo?.toString().orEmpty())
    }

    fun refreshSelection(validate: Boolean) {
        if (validate) { validatePrices() }
        selectionData.setIfChanged(getCurrentSelection())
        // Reformatting by the thousands watchers can shift the cursor, so it is put back at the
        // end after each refresh.
        priceFromInput.moveCursorToEnd()
        priceToInput.moveCursorToEnd()
    }

    fun applyIfValid(): Boolean {
        val valid = validatePrices()
        if (valid) { selectionData.setIfChanged(getCurrentSelection()) }
        return valid
    }

    fun validatePrices(): Boolean {
        val priceFrom = parsePrice(priceFromInput)
        val priceTo = parsePrice(priceToInput)
        // The range is only checked when both bounds are set; a single bound or none is always
        // valid. Equal bounds and a reversed range get different messages.
        if (priceFrom != null && priceTo != null) {
            val error = when  {
                priceFrom == priceTo -> R.string.advanced_filters_error_numeric
                priceTo < priceFrom -> R.string.advanced_filters_error_higher
                else -> {
                    // This clears any earlier message. The error text is left as it was when a
                    // bound is missing.
                    errorText.text = ""
                    return true
                }
            }
            errorText.text = context.getString(error)
            return false
        }
        return true
    }

    fun Button.setupStyleUnitButton(selected: Boolean): Button {
        if (selected) {
            this.background = context.getDrawable(R.drawable.btn_selected_square)
            this.setTextColor(context.getColor(R.color.black))
            this.typeface = FontLoader.getFont(context, R.font.hind_semibold)
        } else {
            this.background = context.getDrawable(R.drawable.btn_unselected_square)
            this.setTextColor(context.getColor(R.color.black))
            this.typeface = FontLoader.getFont(context, R.font.hind_regular)
        }
        return this
    }

    companion object {
        private const val DEFAULT_CURRENCY = "ARS"
        private const val OptionLabelUpdater = 2
        private const val OptionIndexUpdater = 3
        private const val TitleIndexUpdater = 1

        private const val DEFAULT_INDEX = 0
        @JvmStatic
        fun handleOptionChecked(scope: REMoneySelector, button: CompoundButton, checked: Boolean) {
            scope.applySelection(scope.getCurrentSelection().copy(optionChecked = checked))
        }
    }
}
