/*
 * Shows a confirmation dialog for deleting one saved alert, whose id and description arrive in the
 * fragment arguments. The description is formatted into the message text. The close, cancel and
 * delete controls all use AlertDialogClickListener, with types 0, 1 and 2. The view model that the
 * delete path calls is created in onActivityCreated, which is also where the delete button is
 * wired and an analytics event is sent.
 */
package app.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.alerts.AlertViewModel
import app.alerts.create.ContactInfoViewModel
import app.analytics.AlertInteractionEvent
import app.analytics.AlertManagementAction
import app.analytics.FirebaseEventTracker
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import com.elriren.realestate.wimoveis.R
import ui.options.StringOptionAdapter
import javax.inject.Inject

class DeleteAlertDialog : BaseDialogFragment(), StringOptionAdapter.StringOptionListener, FilterSelectionListener {

    /**
     * Read by AlertDialogClickListener's delete branch and set in onActivityCreated.
     */
    lateinit var viewModelAlert: AlertViewModel
    /**
     * Root view of the inflated layout, not a generated binding; child views are looked up with
     * findViewById.
     */
    lateinit var binding: View
    lateinit var itemDescription: String

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflater.inflate(R.layout.dialog_alert_delete, container, false)
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val itemId = arguments?.getString("const_item_id")
        // A missing argument falls back to an empty string, so the formatted description can still
        // be built.
        itemDescription = arguments?.getString("const_item_description") ?: ""

        val description = binding.findViewById<TextView>(R.id.description)
        description.text = getString(R.string.delete_alert_description, itemDescription)


        binding.findViewById<ImageView>(R.id.img_close).setOnClickListener(
            AlertDialogClickListener(
                this,
                0
            )
        )
        binding.findViewById<Button>(R.id.btn_canceled).setOnClickListener(
            AlertDialogClickListener(
                this,
                1
            )
        )

        return binding
    }


    override fun onOptionSelected(itemSelected: String) {
        TODO("Not yet implemented")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sent when the dialog's activity is created, before and regardless of any tap on delete.
        fbAnalytics.track(AlertInteractionEvent(AlertManagementAction.ELIMINADA))

        // Scoped to this dialog and built through the injected factory.
        viewModelAlert = ViewModelProvider(this, viewModelFactory)[AlertViewModel::class.java]

        val viewModelEmail = ViewModelProvider(this, viewModelFactory)[EmailViewModel::class.java]

        val viewModelContactInfo = ViewModelProvider(this, viewModelFactory)[ContactInfoViewModel::class.java]


        // Wired only after viewModelAlert is assigned, because type 2 reads that lateinit field on
        // click.
        binding.findViewById<Button>(R.id.btn_delete).setOnClickListener(
            AlertDialogClickListener(
                this,
                2
            )
        )
    }




    companion object {
        const val DEFAULT_FLAG = 0
    }

}
