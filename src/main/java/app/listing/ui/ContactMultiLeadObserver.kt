/*
 * Reacts to `Resource` results for `ContactMultiLeadFragment`, with the constructor int choosing
 * between two jobs. With 0 it handles the loaded `Multileads`. A non-empty list stores the first
 * posting id, marks the email as sent and shows only that first lead. An empty list opens the
 * contact-lead screen instead. Any other int handles the lead-send result: it updates loading,
 * tracks a `GenerateLeadEvent`, reloads the local user and navigates on success, or shows an error
 * dialog on conflict.
 */
package app.listing.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.analytics.GenerateLeadEvent
import app.auth2.Resource
import app.ui.hasSession
import app.ui.setLoadingFromResource
import app.ui.showAlertDialog
import com.elriren.realestate.common.vo.BSRELeadMessage
import com.elriren.realestate.common.vo.Multileads
import com.elriren.realestate.listing.ui.ContactMultiLeadFragment
import com.elriren.realestate.wimoveis.R

/**
 * `DEFAULT_STATE` is fixed per instance: 0 selects the multilead-list branch and every other value
 * selects the send-result branch.
 */
class ContactMultiLeadObserver(val fragment: ContactMultiLeadFragment, val DEFAULT_STATE: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null or non-`Resource` value makes this cast throw, so only `Resource` streams may be
        // observed with this class.
        val result = t as Resource<*>
        val DEFAULT_VALUE= DEFAULT_STATE
        when (DEFAULT_VALUE) {
            0->{
                // In mode 0 only `Success` is acted on. Loading, error and conflict values pass
                // through with no visible change, because `setLoadingFromResource` is only called
                // in the other branch.
                if (result is Resource.Success<*>) {
                    val multileads = result.data as Multileads?
                    if (multileads?.multileads?.isNotEmpty() == true) {
                        fragment.postingId =
                            multileads.multileads?.get(0)?.postingId
                        fragment.emailSent = true
                        // `subList(0, 1)` is valid only because the list was just checked
                        // non-empty. For example, three returned leads leave one row in the
                        // adapter.
                        fragment.multileadAdapter.submitList(multileads.multileads?.subList(0, 1))
                    } else {
                        // The fragment's `leadId` is stored under "publisherUrl" and `leadText`
                        // under "publisherName" for the destination.
                        val bundle = Bundle()
                        bundle.putString(
                            "publisherUrl",
                            fragment.leadId
                        )
                        bundle.putString("publisherName", fragment.leadText)
                        NavHostFragment.findNavController(fragment)
                            .navigate(R.id.to_post_contact_lead, bundle, null, null)
                        // The send button gets the disabled background after navigation is
                        // requested.
                        fragment.binding.bottomPostMultiLead.sendButton.background =
                            fragment.requireContext().getDrawable(R.drawable.btn_disabled)
                    }
                }
            }
            else-> {
                // Every state, not only success, is passed to the loading helper first, so the
                // indicator tracks the request in all cases.
                fragment.setLoadingFromResource(result)
                if (result is Resource.Success<*>) {
                    // If the success carries no data, `data?.leadId` is null and `toString()`
                    // yields the text "null", which goes into the event.
                    val data = result.data as BSRELeadMessage?
                    fragment.fbAnalytics.track(
                        GenerateLeadEvent(
                            fragment.postingId ?: "",
                            data?.leadId.toString(),
                            fragment.userToken ?: "",
                            fragment.listingId ?: "",
                            "App",
                            fragment.listingType ?: "",
                            fragment.contactSource ?: "",
                            fragment.contactEmail ?: "",
                            "Enviar mail Multilead",
                            fragment.contactPhone ?: "",
                            fragment.contactMessage ?: "",
                            if (fragment.hasSession()) "Si" else "No"
                        )
                    )

                    // The local user is reloaded before leaving for the post-multilead screen.
                    fragment.viewModel.getUserLocal()
                    NavHostFragment.findNavController(fragment).navigate(R.id.to_post_multi_lead, null, null, null)
                } else if (result is Resource.Conflict<*>) {
                    val errorMessage = fragment.getString(R.string.error_message)
                    fragment.showAlertDialog(message = errorMessage, onPositiveClick = { })
                }
            }
        }
    }
}
