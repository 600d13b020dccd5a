/*
 * Displays a fixed list of development units, one inflated card per unit. Each onCreateViewHolder
 * call inflates a new binding, stores it in the adapter field and hands it to the holder.
 * onBindViewHolder then fills the holder's own views and registers a ClickDispatcher built from
 * the adapter and that unit.
 */
package app.posting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.alerts.create.DevelopmentUnitInfo
import databinding.ItemDevPostingUnitsBinding
import app.dialogs.ClickDispatcher
import app.ui.loadLogo

class UnitsAdapter(
    val items: List<DevelopmentUnitInfo>,
    val onClicked: (DevelopmentUnitInfo) -> Unit
) : RecyclerView.Adapter<UnitsAdapter.UnitViewHolder>() {
    /**
     * Overwritten on every onCreateViewHolder call, so it only ever refers to the latest inflated
     * row.
     */
    lateinit var binding: ItemDevPostingUnitsBinding

    class UnitViewHolder(val viewBinding: ItemDevPostingUnitsBinding) :
        RecyclerView.ViewHolder(viewBinding.root), View.OnClickListener {
        override fun onClick(v: View?) {
            TODO("Not yet implemented")
        }

    }

    override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {
        val unit = items[position]
        // Use the holder's own views; the adapter-level binding only points to the last inflated item
        val binding = holder.viewBinding
        // The "wxh" token in the unit picture URL is replaced with a fixed size. For example,
        // ".../wxh/a.jpg" loads ".../500x500/a.jpg".
        binding.imgUnitDev.loadLogo(unit.picture.replace("wxh", "500x500"))
        // Makes the image clip to its outline, such as a rounded background shape.
        binding.imgUnitDev.clipToOutline = true
        binding.txtBathroomsUnit.text = unit.bathrooms
        binding.txtGarageUnit.text = unit.garage
        binding.txtRoomsUnit.text = unit.room
        binding.txtTotalAreaUnit.text = unit.surface
        binding.txtUnitPrice.text = unit.formattedPrice
        binding.txtUnitType.text = unit.realestateType
        // The listener is set again on every bind, so a recycled row dispatches for its current
        // unit.
        holder.itemView.setOnClickListener(ClickDispatcher(this, unit))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder {
        binding = ItemDevPostingUnitsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return UnitViewHolder(binding)
    }

    /**
     * The count comes from the constructor list, so the adapter shows exactly that list.
     */
    override fun getItemCount(): Int = items.size
}
