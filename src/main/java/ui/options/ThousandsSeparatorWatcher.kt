/*
 * Regroups the digits in an EditText with the user's thousands separator after each edit.
 * afterTextChanged strips the existing separators, formats what remains as a whole number and
 * writes it back. The watcher detaches itself around setText so its own change does not trigger it
 * again, then moves the cursor to the end.
 */
package ui.options

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.base.UserConfig
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ThousandsSeparatorWatcher(
        val editText: EditText,
        userConfig: UserConfig
) : TextWatcher {

    /**
     * Only the first character of the setting is used, and an empty setting throws here.
     */
    private val separator : Char = userConfig.thousandSeparator[0]

    fun formatAmount(s: String?) {
        // For example, with '.' the text 1.2345 becomes 12345 and is written back as 12.345.
        val parsed: String = Regex("[$separator]").replace(s ?: "", "")
        // An empty field is left alone, so the user can clear it.
        if (parsed.isEmpty()) return
        val formattingSymbols = DecimalFormatSymbols(Locale.US).apply {
            groupingSeparator = separator
        }
        editText.removeTextChangedListener(this)
        //Agregar separador de miles
        editText.setText(DecimalFormat("#,###", formattingSymbols).format(BigDecimal(parsed)))

        // The cursor goes to the end of the text but never past index 20.
        val posCursor = if (editText.text.length <= 20) {
            editText.text.length
        } else {
            20
        }
        editText.setSelection(posCursor)
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {
        formatAmount(editable?.toString())
    }

    override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (p0!!.isEmpty()) {
            p0.length
        } else {
            p0.length
        }
    }
}
