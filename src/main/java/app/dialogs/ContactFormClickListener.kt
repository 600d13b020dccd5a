package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.analytics.ContactCtaLeadEvent
import app.ui.hasSession
import com.elriren.realestate.wimoveis.R

class ContactFormClickListener(
    private val alertDialog: ContactAlertDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.action) {
            // Action 0 only closes the dialog; any other value also tracks the event and opens the
            // contact form.
            0 -> {
                alertDialog.dismiss()
            }

            else -> {
                // The dialog is dismissed before its fields are read and before navigation; its
                // nav controller is still looked up from it afterwards.
                alertDialog.dismiss()

                alertDialog.dialogCallback.track(
                    ContactCtaLeadEvent(
                        alertDialog.siteSection ?: "", if (hasSession(alertDialog)) "Si" else "No"
                    )
                )

                val navController: NavController = NavHostFragment.findNavController(alertDialog)
                val postingId = alertDialog.postingId
                val postingType = alertDialog.postingType
                val postingPosition = alertDialog.postingPosition
                val postingLevel = alertDialog.postingLevel
                val siteSection = alertDialog.siteSection
                val categoryListing = alertDialog.categoryListing
                val operationType = alertDialog.operationType

                val navigationOptions = Bundle().apply {
                    putString("postingId", postingId)
                    putString("postingType", postingType)
                    putString("postingPosition", postingPosition)
                    putString("postingLevel", postingLevel)
                    putString("siteSection", siteSection)
                    putString("categoryListing", categoryListing)
                    putString("operationType", operationType)
                    // The form opens with the app bar, under the "Listado" screen name, and is
                    // marked as not being a second lead.
                    putBoolean("showAppBar", true)
                    putString("screenName", "Listado")
                    putString("secondLead", "0")
                }
                navController.navigate(R.id.contact_form_fragment, navigationOptions)
            }
        }
    }
}
