/*
 * Shows a maintenance screen with a share button whose clicks go to ClickAction. As a
 * BackPressHandler it forbids popping the back stack, so a back press in MainActivity finishes the
 * app instead.
 */
package com.elriren.realestate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.R
import common.ClickAction
import app.constants.BackPressHandler
import app.databinding.ShareBarBinding

class MaintenanceFragment : BaseFragment(), BackPressHandler {

    lateinit var binding: ShareBarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance, container, false)
        binding.shareButton.setOnClickListener(ClickAction(this))
        return binding.root
    }

    override fun canCloseApp() = true

    override fun canGoBack() = false
}
