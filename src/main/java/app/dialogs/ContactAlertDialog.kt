/*
 * Shows a contact dialog from dialog_alert_contact, with a close icon that dismisses it and a
 * contact button. onCreateView inflates the view, makes the window background transparent, drops
 * the title bar and copies seven posting and listing values from the arguments into fields.
 * onActivityCreated runs after onCreateView, so rootView is already set when it gets two view
 * models from the injected factory and wires the contact button to a ContactFormClickListener
 * built with index 1.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.analytics.FirebaseEventTracker
import app.alerts.create.ContactInfoViewModel
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import ui.options.StringOptionAdapter
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class ContactAlertDialog : BaseDialogFragment(), StringOptionAdapter.StringOptionListener,
    FilterSelectionListener {

    lateinit var rootView: View
    lateinit var postingId: String
    lateinit var postingType: String
    lateinit var postingPosition: String
    lateinit var postingLevel: String
    lateinit var siteSection: String

    lateinit var categoryListing: String
    lateinit var operationType: String
    lateinit var dialogCallback: FirebaseEventTracker

    /**
     * Read in onActivityCreated, so it must be injected before then, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both view models are scoped to this dialog, so later get calls with the same class
        // return the same instances for as long as the dialog lives.
        val emailViewModel =
            ViewModelProvider(this, viewModelFactory).get(EmailViewModel::class.java)
        val contactInfoViewModel =
            ViewModelProvider(this, viewModelFactory).get(ContactInfoViewModel::class.java)

        rootView.findViewById<Button>(R.id.btn_contact).setOnClickListener {
            ContactFormClickListener(this, 1).onClick(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        rootView = inflater.inflate(R.layout.dialog_alert_contact, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window is changed here, before the inflated view is returned and attached, because
        // requestFeature has to run before the window receives content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // A missing argument becomes an empty string, so each of these seven lateinit fields is
        // set once onCreateView returns and can be read afterwards without an exception.
        postingId = arguments?.getString("posting_id") ?: ""
        postingType = arguments?.getString("posting_type") ?: ""
        postingPosition = arguments?.getString("posting_position") ?: ""
        postingLevel = arguments?.getString("posting_level") ?: ""
        siteSection = arguments?.getString("site_section") ?: ""
        categoryListing = arguments?.getString("category_listing") ?: ""
        operationType = arguments?.getString("operation_type") ?: ""

        val closeBtn = rootView.findViewById<ImageView>(R.id.img_close)
        closeBtn.setOnClickListener {
            dismiss()
        }

        return rootView
    }

    override fun onOptionSelected(itemSelected: String) {
        TODO("Not yet implemented")
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
