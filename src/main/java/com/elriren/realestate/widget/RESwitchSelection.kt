/*
 * A switch that mirrors user toggles into the checkedState MutableLiveData, which starts at false.
 * setSelection changes the switch without its listener attached, so a change made that way is not
 * written to checkedState.
 */
package com.elriren.realestate.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat as w0_2
import androidx.lifecycle.MutableLiveData as u_2

class RESwitchSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : w0_2(context, attrs), CompoundButton.OnCheckedChangeListener {

    val checkedState = u_2<Boolean>()

    init {
        setOnCheckedChangeListener(this)
        // Set here so observers get a value before any toggle.
        checkedState.value = false
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checkedState.value = isChecked
    }

    fun setSelection(selected: Boolean) {
        // Detaching the listener keeps this isChecked write out of checkedState.
        setOnCheckedChangeListener(null)
        isChecked = selected
        setOnCheckedChangeListener(this)
    }

}
