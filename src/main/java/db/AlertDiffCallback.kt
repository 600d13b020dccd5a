/*
 * Two alerts count as the same row when their ids match, and as unchanged when they are fully
 * equal.
 */
package db

import androidx.recyclerview.widget.DiffUtil
import app.model.AlertEntity

class AlertDiffCallback : DiffUtil.ItemCallback<AlertEntity>() {
    override fun areItemsTheSame(oldItem: AlertEntity, newItem: AlertEntity): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AlertEntity, newItem: AlertEntity): Boolean = oldItem == newItem
}
