/*
 * Loads a posting's contact info in viewModelScope and publishes it through two read-only LiveData
 * views: one for the data and one for the LoadState of the last attempt.
 */
package app.alerts.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ContactInfoSource
import app.auth2.LoadState
import com.elriren.realestate.common.vo.BSREContactInfo
import kotlinx.coroutines.launch

class ContactInfoViewModel(private val repository: ContactInfoSource) : ViewModel() {

    private val contactInfo = MutableLiveData<BSREContactInfo>()
    val contactInfoLiveData: LiveData<BSREContactInfo> = contactInfo

    private val status = MutableLiveData<LoadState>()
    val statusLiveData: LiveData<LoadState> get() = status

    /**
     * The coroutine is cancelled along with the ViewModel. Repeated calls start independent
     * requests, and whichever finishes last sets the values.
     */
    fun getPostingContactInfo(postingId: String, isFetchLoginContactInfo: Boolean) {
        viewModelScope.launch {
            try {
                val response = repository.fetchContactInfo(postingId, isFetchLoginContactInfo)
                if (response.isSuccessful()) {
                    // The data is set before SUCCESS, so an observer reacting to the status
                    // already sees the new contact info.
                    contactInfo.value = response.body()
                    status.value = LoadState.SUCCESS
                } else {
                    status.value = LoadState.ERROR
                }
            } catch (e: Exception) {
                // failures report ERROR and leave the last loaded contact info in place
                status.value = LoadState.ERROR
            }
        }
    }
}
