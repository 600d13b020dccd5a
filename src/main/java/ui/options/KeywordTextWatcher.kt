/*
 * A text-change callback that refreshes its owner, choosing the refresh by the owner's runtime
 * type.
 */
package ui.options

import com.elriren.realestate.widget.REAreaSelector
import com.elriren.realestate.widget.REKeywordSelector

/**
 * After-text-changed action of the area selector's fields (field 0 is "from", 1 is "to") and of
 * the keyword selector's input: the typed text is published without validating.
 */
class KeywordTextWatcher(private val owner: Any, private val field: Int = 0) : (String) -> Unit {

    override fun invoke(text: String) {
        // An owner of any other type is ignored, since the when has no else branch.
        when (owner) {
            is REAreaSelector -> owner.refresh(false)
            is REKeywordSelector -> owner.refreshKeyword()
        }
    }
}
