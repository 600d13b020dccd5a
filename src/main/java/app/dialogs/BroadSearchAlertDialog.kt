/*
 * Builds a borderless dialog from the broad-search layout. Its close icon and filter button each
 * get a listener built from this dialog and a kind: 0 for close and 1 for filter. An analytics
 * event is recorded every time the view is created, so a recreated view records it again.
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
import app.analytics.ListingActionEvent
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import app.dialogs.ListingDialogClickListener as BroadSearchAlertClickListener
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject
import ui.options.StringOptionAdapter

class BroadSearchAlertDialog : BaseDialogFragment(), StringOptionAdapter.StringOptionListener, FilterSelectionListener {

    lateinit var binding: View

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflater.inflate(R.layout.dialog_broad_search_alert, container, false)

        // The transparent background removes the default window frame, and the no-title feature is
        // requested before the returned view becomes the dialog's content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        fbAnalytics.track(ListingActionEvent(1))

        binding.findViewById<ImageView>(R.id.img_close).setOnClickListener(BroadSearchAlertClickListener(this, 0))
        binding.findViewById<Button>(R.id.btn_filter).setOnClickListener(BroadSearchAlertClickListener(this, 1))

        return binding
    }

    override fun onOptionSelected(itemSelected: String) {
        TODO("Not yet implemented")
    }

    companion object {
        const val STABLE_VERSION = 0
    }
}
