package app.dialogs

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import com.elriren.realestate.common.vo.LeadType
import javax.inject.Inject

class EmailViewModel @Inject constructor(val repository: AccountRepository) : ViewModel() {

  /**
   * Read from the repository on every access, never cached here.
   */
  val email: String?
    get() = repository.getEmail()

  /**
   * Leads sent so far; the rating prompt is offered when it is 1.
   */
  val invocationCount: Int
    get() = repository.getLeadCount()

  /**
   * Moves the count past 1, so the rating prompt is offered once.
   */
  fun clearInvocationCount() = repository.incrementLeadCount()

  fun setContactFormData(name: String, email: String, phone: String) = repository.saveUserInfo(name, email, phone)

  fun createLead(leadType: LeadType, postingId: String, email: String?) = repository.sendLead(postingId, leadType, email)
}
