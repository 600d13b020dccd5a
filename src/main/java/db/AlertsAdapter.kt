/*
 * Shows alerts as rows whose email switch, frequency buttons and description mirror each
 * AlertEntity. ListAdapter diffs each submitted list with AlertDiffCallback, so a row rebinds only
 * when its alert's id or contents change. Each holder carries the listener, fragment manager and
 * tracker that AlertItemClickListener reads at tap time. Every bind attaches fresh click listeners
 * tied to the item now at that position.
 */
package db

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseEventTracker
import app.databinding.AlertSettingsBaseBinding
import app.model.AlertEntity
import com.elriren.realestate.wimoveis.R

class AlertsAdapter(val fragmentManager: FragmentManager?, val listener: AlertListener, var eventHandler: FirebaseEventTracker?) : ListAdapter<AlertEntity, AlertsAdapter.AlertViewHolder>(AlertDiffCallback()) {
    /**
     * These are the callbacks that the row click listeners call for the view link and the email
     * switch.
     */
    interface AlertListener {
        fun onViewPosting(postingId: String)
        fun onAlertToggled(alertId: String, newValue: Boolean)
    }

    /**
     * The holder takes the adapter's eventHandler when it is created, so reassigning the adapter
     * field later reaches only holders made afterwards.
     */
    class AlertViewHolder(val binding: AlertSettingsBaseBinding, val listener: AlertListener, val fragmentManager: FragmentManager?, var eventHandler: FirebaseEventTracker?) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.emailSwitch.isChecked = item.emailNotification
        /**
         * Only "0" and "1" set the buttons; any other frequency leaves the activation states of
         * the recycled view as they were.
         */
        when (item.frequency) {
            "0" -> {
                binding.immediateButton.isActivated = true
                binding.dailyButton.isActivated = false
            }
            "1" -> {
                binding.immediateButton.isActivated = false
                binding.dailyButton.isActivated = true
            }
        }
        binding.frequencyText.text = item.description
        binding.viewListingText.setOnClickListener(AlertItemClickListener(holder, item, AlertItemClickListener.VIEW))
        binding.dailyButton.setOnClickListener(AlertItemClickListener(holder, item, AlertItemClickListener.FREQUENCY))
        binding.immediateButton.setOnClickListener(AlertItemClickListener(holder, item, AlertItemClickListener.INMEDIATE))
        binding.emailSwitch.setOnClickListener(AlertItemClickListener(holder, item, AlertItemClickListener.CHECK))
        binding.deleteText.setOnClickListener(AlertItemClickListener(holder, item, AlertItemClickListener.DELETE))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder =
            AlertViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_alert, parent, false), listener, fragmentManager, eventHandler)
}
