/*
 * A keyword entry field that publishes its text through keywordLiveData. It pushes the text when
 * the field gains or loses focus, on any editor action, and when setSelection or refreshKeyword is
 * called. setSelection also writes into the field, so outside code and the user's typing feed the
 * same LiveData.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData as u_2
import com.elriren.realestate.wimoveis.R
import ui.options.KeywordTextWatcher
import app.ui.addAfterTextChangedListener
import app.ui.setIfChanged

class REKeywordSelector(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
        View.OnFocusChangeListener, TextView.OnEditorActionListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val rootView = LayoutInflater.from(context).inflate(R.layout.widget_re_keyword_selector, this, true)
    private val keywordInput = rootView.findViewById<EditText>(R.id.etxt_keyword_input)
    private val endImage: ImageView = rootView.findViewById(R.id.img_drawable_end)
    /**
     * Observers receive the keyword here, and every write in this class goes through setIfChanged.
     */
    val keywordLiveData = u_2<String>()

    /**
     * Read from the field on each access, so it never lags behind what the user typed.
     */
    private val currentSelection: String
        get() = keywordInput.getText().toString()

    init {
        keywordInput.onFocusChangeListener = this
        keywordInput.setOnEditorActionListener(this)
        keywordInput.addAfterTextChangedListener(KeywordTextWatcher(this))
    }

    fun setSelection(keyword:String?) {
        // A null keyword keeps the current text. With "casa" in the field, setSelection(null)
        // leaves the field alone and passes "casa" to setIfChanged.
        val s = keyword ?: currentSelection
        // Skipping setText when the text is equal avoids firing the field's text-change listeners
        // when nothing changed.
        if (s != currentSelection) keywordInput.setText(s)
        keywordLiveData.setIfChanged(s)
    }

    fun refreshKeyword() {
        keywordLiveData.setIfChanged(currentSelection)
    }

    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        refreshKeyword()
        // Only the Done action hides the keyboard and drops focus, while other actions just
        // refresh. If the field had focus, clearing it also runs onFocusChange, which refreshes
        // once more.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(rootView.windowToken, 0)
            textView.clearFocus()
        }
        // Always consumes the action, so the default editor handling does not run.
        return true
    }

    /**
     * Runs on both gaining and losing focus, because the focus flag is ignored.
     */
    override fun onFocusChange(view: View?, b: Boolean) {
        refreshKeyword()
    }

    /**
     * Replaces any listener set earlier on the end image.
     */
    fun setImgOnClickListener(onClickListener: OnClickListener) {
        this.endImage.setOnClickListener(onClickListener)
    }
}
