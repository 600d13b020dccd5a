/*
 * Inflates the create-alert layout through data binding, keeps the binding in a field and returns
 * its root view. Navigation arguments are read with an empty Bundle as a fallback when none are
 * passed.
 */
package com.elriren.realestate.listing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.databinding.ListFooterBaseBinding
import app.listing.ui.CreateAlertFragmentArgs
import javax.inject.Inject

class NewCreateAlertFragment : BaseFragment(),
    FilterSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListFooterBaseBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewModelProvider(this, viewModelFactory)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager attaches the view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_alert, container, false)
        val args = CreateAlertFragmentArgs.fromBundle(arguments ?: Bundle())
        ViewModelProvider(this, viewModelFactory)
        return binding.root
    }
}
