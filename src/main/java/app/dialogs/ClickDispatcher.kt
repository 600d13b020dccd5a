package app.dialogs

import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.alerts.create.DevelopmentUnitInfo
import app.alerts.create.FilterOptionItem
import app.listing.ui.FeatureAdapter
import app.listing.ui.ReportTypeAdapter
import app.onboarding.ui.SelectableItemAdapter
import app.posting.UnitsAdapter
import app.search.ItemFeature
import com.elriren.realestate.common.vo.ReportType
import com.elriren.realestate.listing.ui.ListFeaturesFragment
import com.elriren.realestate.wimoveis.R
import state.ContactFormData
import ui.options.StringOptionAdapter

/**
 * One click listener for many call sites: each constructor fixes kind, which selects the branch in
 * onClick; target is the object acted on and argument the value captured with it. A new call site
 * adds a constructor and its branch.
 */
class ClickDispatcher private constructor(val kind: Int, val target: Any, val argument: Any?) : View.OnClickListener {

    /**
     * Kind 0: the send button of the contact sheet's form. With name, e-mail and phone filled in,
     * they become the contact data and the sheet goes on to the posting's phones.
     */
    internal constructor(dialog: AskUserInfoDialog3, adapter: StringOptionAdapter) : this(0, dialog, adapter)

    /**
     * Kinds 1 to 4: a row of a list adapter; a tap hands the row's item to the adapter's listener.
     */
    constructor(adapter: ReportTypeAdapter, reportType: ReportType) : this(1, adapter, reportType)

    constructor(adapter: FeatureAdapter, item: ItemFeature) : this(2, adapter, item)

    constructor(adapter: UnitsAdapter, unit: DevelopmentUnitInfo) : this(3, adapter, unit)

    constructor(adapter: SelectableItemAdapter, item: FilterOptionItem) : this(4, adapter, item)

    /**
     * Kind 5: the apply button of the features screen. The features picked for the category become
     * the search filter's features of that category, and the screen closes.
     */
    constructor(fragment: ListFeaturesFragment, categoryId: String) : this(5, fragment, categoryId)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as AskUserInfoDialog3
                val adapter = argument as StringOptionAdapter
                val nameInput = dialog.binding.findViewById<EditText>(R.id.askUserInfoInputName)
                val emailInput = dialog.binding.findViewById<EditText>(R.id.askUserInfoInputEmail)
                val phoneInput = dialog.binding.findViewById<EditText>(R.id.askUserInfoInputPhone)
                // Every field is checked, so each missing one shows its error at once.
                val okPhone = dialog.validateField(phoneInput, dialog.binding.findViewById<TextView>(R.id.phoneInputError))
                val okName = dialog.validateField(nameInput, dialog.binding.findViewById<TextView>(R.id.nameInputError))
                val emailError = dialog.binding.findViewById<TextView>(R.id.emailInputError)
                val okEmail = dialog.validateField(emailInput, emailError) &&
                    Patterns.EMAIL_ADDRESS.matcher(emailInput.text.toString().trim()).matches()
                if (!okEmail) {
                    emailError.visibility = View.VISIBLE
                }
                if (okPhone && okName && okEmail) {
                    ContactFormData.name = nameInput.text.toString().trim()
                    ContactFormData.email = emailInput.text.toString().trim()
                    ContactFormData.phone = phoneInput.text.toString().trim()
                    // With the contact data filled in, the form is passed over: the data is stored
                    // and the phones are shown.
                    dialog.showContactForm(adapter)
                }
            }

            // The report's id is what the report screen stores and sends.
            1 -> (target as ReportTypeAdapter).listenerAdapter.onOptionSelected((argument as ReportType).id)

            2 -> (target as FeatureAdapter).listener.onFeatureClick((argument as ItemFeature).feature)

            3 -> (target as UnitsAdapter).onClicked(argument as DevelopmentUnitInfo)

            4 -> (target as SelectableItemAdapter).listener.onItemClick((argument as FilterOptionItem).type)

            5 -> {
                val fragment = target as ListFeaturesFragment
                val categoryId = argument as String
                val selected = fragment.viewModel.categories.value ?: emptySet()
                fragment.filterViewModel.filterLiveData.value?.let { filter ->
                    val newFilter = filter.copy(checkboxFeatures = filter.checkboxFeatures + (categoryId to selected))
                    if (newFilter != filter) {
                        fragment.filterViewModel.filterLiveData.value = newFilter
                    }
                }
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
