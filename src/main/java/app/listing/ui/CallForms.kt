package app.listing.ui

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.auth2.LoadState
import app.auth2.Resource
import app.databinding.AbstractMapBinding
import app.ui.setIfChanged
import app.ui.getItemString as itemString
import app.ui.getPostingLevel2 as postingLevel
import app.ui.hasSession as isLoggedIn
import androidx.fragment.app.Fragment
import com.elriren.realestate.db.Picture
import com.elriren.realestate.listing.ui.PictureListAdapter
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.widget.REAreaSelector
import com.elriren.realestate.widget.REButtonSelector
import com.elriren.realestate.widget.RECondoFeeSelector
import com.elriren.realestate.widget.REKeywordSelector
import com.elriren.realestate.widget.REMoneySelector
import com.elriren.realestate.widget.RESwitchSelection
import com.elriren.realestate.wimoveis.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

// Other call forms and names of helpers and views, as the listing screens call them.

fun <T> setIfChanged(liveData: MutableLiveData<T>, value: T) = liveData.setIfChanged(value)

fun MaterialButton.styleAsPrimaryButton() = app.ui.styleAsPrimaryButton(this)

fun MaterialButton.styleAsSecondaryButton() = app.ui.styleAsSecondaryButton(this)

fun ListingSearch.toOperationString() = app.ui.toOperationString(this)

fun getPostingLevel2(premier: Boolean?) = premier.postingLevel()

fun getItemString(holder: RecyclerView.ViewHolder, idRes: Int) = holder.itemString(idRes)

fun hasSession(fragment: Fragment) = fragment.isLoggedIn()

/** The gallery of a map posting card, with the values its picture events carry. */
fun PictureListAdapter.bind(
    pictures: List<Picture>?,
    id: String?,
    areaValue: String?,
    bathroomsValue: String?,
    roomValue: String?,
    priceValue: String?,
    expensesValue: String?
) = setPictures(pictures, id, areaValue, bathroomsValue, roomValue, priceValue, expensesValue)

/** The load state that a resource stands for. */
val Resource<*>.status: LoadState
    get() = when (this) {
        is Resource.Success -> LoadState.SUCCESS
        is Resource.Loading -> LoadState.LOADING
        is Resource.Error -> LoadState.ERROR
        is Resource.Offline -> LoadState.OFFLINE
        is Resource.Unauthorized -> LoadState.UNAUTHORIZED
        is Resource.Maintenance -> LoadState.MAINTENANCE
        is Resource.SlowNetwork -> LoadState.SLOW_NETWORK
        is Resource.BadRequest -> LoadState.BAD_REQUEST
        is Resource.Conflict -> LoadState.FAILED
    }

/** The button of the map screen that opens the filters. */
val AbstractMapBinding.fab: FloatingActionButton get() = root.findViewById(R.id.fab)

// The selections of the filter widgets.
val REAreaSelector.selected get() = selectionLiveData
val REAreaSelector.selection get() = selectionLiveData
val REAreaSelector.selectedArea get() = selectionLiveData
val REAreaSelector.setAreaSelected get() = selectionLiveData
val REButtonSelector.selected get() = rangeSelection
val REButtonSelector.selection get() = rangeSelection
val REButtonSelector.selectedValue get() = rangeSelection
val REButtonSelector.setBathOrParkingSelected get() = rangeSelection
val RECondoFeeSelector.selected get() = selection
val REKeywordSelector.selected get() = keywordLiveData
val REKeywordSelector.selection get() = keywordLiveData
val REKeywordSelector.keyword get() = keywordLiveData
val REKeywordSelector.setKeyword get() = keywordLiveData
val REMoneySelector.selected get() = selectionData
val REMoneySelector.selection get() = selectionData
val REMoneySelector.selectedPrice get() = selectionData
val REMoneySelector.selectedValues get() = selectionData
val RESwitchSelection.state get() = checkedState
val RESwitchSelection.checked get() = checkedState
val RESwitchSelection.switchState get() = checkedState
val RESwitchSelection.selected get() = checkedState
val RESwitchSelection.checkedLiveData get() = checkedState
