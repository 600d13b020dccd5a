package app.onboarding.ui

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.databinding.LoginBindingBase
import app.databinding.LoginBindingBase2
import app.databinding.OnboardingBindingBase
import app.databinding.OperationTypeBinding
import app.alerts.create.ListingViewModel
import app.search.Filter
import app.search2.LocationRepositoryViewModel
import app.analytics.FirebaseEventTracker
import app.constants.AuthPreferences
import com.elriren.realestate.onboarding.ui.LoginFragment
import app.state.RoomLabelHolder
import app.listing.Catalog
import com.elriren.realestate.db.Currency
import app.databinding.OnboardingBindingBase2
import com.elriren.realestate.widget.RERowSelectionOnboarding
import app.search.PriceRange
import app.search2.ListItem
import com.elriren.realestate.widget.REButtonSelector
import com.elriren.realestate.widget.REMoneySelector
import com.elriren.realestate.widget.RESwitchSelection
import com.elriren.realestate.wimoveis.R
import com.google.android.material.textfield.TextInputLayout

// The names the onboarding and filter screens use for members that the widgets, bindings and list
// rows have under other names.

val REMoneySelector.priceSelection: MutableLiveData<PriceRange> get() = selectionData
val REMoneySelector.priceRange: MutableLiveData<PriceRange> get() = selectionData
val REMoneySelector.selectedRange: MutableLiveData<PriceRange> get() = selectionData
val REMoneySelector.priceRangeLiveData: MutableLiveData<PriceRange> get() = selectionData

/** Validates the typed range and publishes it; false while it is invalid. */
fun REMoneySelector.isValid() = applyIfValid()
fun REMoneySelector.hasSelection() = applyIfValid()
fun REMoneySelector.hasValidSelection() = applyIfValid()

val RESwitchSelection.selection: MutableLiveData<Boolean> get() = checkedState
val RESwitchSelection.checkedLiveData: MutableLiveData<Boolean> get() = checkedState

val REButtonSelector.selectedOptions: MutableLiveData<Set<String>> get() = valueSelection

fun ListItem.getKey() = key
fun ListItem.getDisplayName() = displayName
fun ListItem.isSelected() = isSelected
fun ListItem.hasSubItems() = hasSubItems
fun ListItem.getCountLabel() = countLabel
fun ListItem.getHighlight() = highlight

val OnboardingBindingBase.continueButton: Button get() = btnContinue
val OnboardingBindingBase.skipButton: Button get() = btnSecondary
val OnboardingBindingBase.pager: ViewPager2 get() = viewPager
val OnboardingBindingBase.welcomeText: TextView get() = txtWelcome
val OnboardingBindingBase.progressOverlay: View get() = root.findViewById(R.id.progressbar)

val OperationTypeBinding.rootLayout: ConstraintLayout get() = container

val LoginBindingBase2.txtNotAccount: TextView get() = notAccountText
val LoginBindingBase2.etxtEmail: EditText get() = emailEditText
val LoginBindingBase2.etxtPassword: EditText get() = passwordEditText
val LoginBindingBase2.lytTxtEmail: TextInputLayout get() = emailLayout
val LoginBindingBase2.lytTxtPassword: TextInputLayout get() = passwordLayout

val LoginBindingBase.txtTermsAndConditionsOfUse: TextView get() = createAccountText
val LoginBindingBase.txtNotAccount: TextView get() = loginLinkText
val LoginBindingBase.etxtEmail: EditText get() = emailInput
val LoginBindingBase.etxtPassword: EditText get() = passwordInput
val LoginBindingBase.lytTxtEmail: TextInputLayout get() = emailLayout
val LoginBindingBase.lytTxtPassword: TextInputLayout get() = passwordLayout

/** Hands a whole filter to the listing (the filter screens' apply buttons). */
fun ListingViewModel.postFilter(filter: Filter) = setFilter(filter)

val Currency.code: String get() = id

val Catalog.defaultCurrency: Currency get() = localCurrency

val OnboardingBindingBase2.propertyTypeRow: RERowSelectionOnboarding get() = onboardingRow

/** The location labels of the applied filter, for the onboarding's location step event. */
val RoomLabelHolder.locationLabels: List<String> get() = if (locationLabel.isEmpty()) emptyList() else listOf(locationLabel)

val PriceRange.min: Int? get() = priceFrom
val PriceRange.max: Int? get() = priceTo

// The login screen's members under the names its listeners read them by.
val LoginFragment.viewModel: LocationRepositoryViewModel get() = loginViewModel
val LoginFragment.fbAnalytics: FirebaseEventTracker get() = loginHelper
val LoginFragment.credentialsProvider: AuthPreferences get() = sessionManager

/** The image of a toggle (the password eye), which the register screen sets as an image. */
fun CompoundButton.setImageResource(resId: Int) = setButtonDrawable(resId)
