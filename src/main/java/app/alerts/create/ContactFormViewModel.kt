/*
 * Backs a contact form. Four MutableLiveData fields hold the name, email, phone and message. Each
 * field is added as a source of validationErrors through a FilterValueObserver, which copies the
 * field's current text into that map. Sending a lead, reading or resetting the lead count, and
 * fetching the signed-in user are passed straight to the account repository.
 */
package app.alerts.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.LeadMessageRequest
import app.auth2.Resource
import com.elriren.realestate.common.vo.BSRELeadMessage
import com.elriren.realestate.db.User
import com.elriren.realestate.listing.data.repos.ContactRequest

class ContactFormViewModel(val repository: AccountRepository) : ViewModel() {

    val nameField: MutableLiveData<String> = MutableLiveData()
    val emailField: MutableLiveData<String> = MutableLiveData()
    val phoneField: MutableLiveData<String> = MutableLiveData()
    val messageField: MutableLiveData<String> = MutableLiveData()
    val validationErrors: MediatorLiveData<HashMap<Int, String?>> = MediatorLiveData()
    /**
     * Evaluated once, when the ViewModel is built: a guest gets null, and it stays null even if
     * they sign in later.
     */
    val currentUser: LiveData<Resource<User>>? = if (repository.isLoggedIn()) repository.fetchUser() else null

    init {
        // Keys 1 to 4 start empty, so the map holds all four entries before any field emits;
        // observer indices 0 to 3 write to keys 1 to 4.
        validationErrors.value = hashMapOf<Int, String?>(1 to "", 2 to "", 3 to "", 4 to "")
        validationErrors.apply {
            addSource(nameField, FilterValueObserver(this@ContactFormViewModel, 0))
            addSource(emailField, FilterValueObserver(this@ContactFormViewModel, 1))
            addSource(phoneField, FilterValueObserver(this@ContactFormViewModel, 2))
            addSource(messageField, FilterValueObserver(this@ContactFormViewModel, 3))
        }
    }

    /**
     * Each call builds a new LeadMessageRequest, so every send is observed through its own
     * LiveData.
     */
    fun sendContactRequest(postingId: String, contactForm: ContactRequest): LiveData<Resource<BSRELeadMessage>> = LeadMessageRequest(repository, postingId, contactForm, repository.appExecutors).asLiveData()
    fun getMaxResults(): Int = repository.getLeadCount()
    fun getLocale(): String? = repository.getEmail()

    /** The same e-mail, under the name the contact form's observers read (null for a guest). */
    val locale: String?
        @JvmName("locale") get() = getLocale()

    /**
     * A multi-lead went out: it counts as one more lead, as a single contact does.
     */
    fun getUserLocal() = repository.incrementLeadCount()

    /**
     * The lead count starts over (once the rating dialog is offered).
     */
    fun resetLeadCount() = repository.sharedPreferences.edit().putInt("cant_leads", 0).apply()

}
