/*
 * Runs the notification settings screen. onCreateView flags alert preferences for refresh,
 * inflates the layout and wires the close button. onViewCreated then gets the view model, logs a
 * screen event, observes its events, sets up both switches and shows the content section only when
 * the view model reports email as visible. binding is lateinit, so onViewCreated depends on
 * onCreateView having assigned it first.
 */
package com.elriren.realestate.profile.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.FirebaseEventTracker
import app.analytics.ScreenEvent
import app.auth2.WsManager
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.databinding.AdvancedFiltersBinding2
import state.AlertPrefs
import app.profile.listeners.NotificationsClickListener
import app.profile.listeners.NotificationsObserver
import app.profile.listeners.ToggleListener
import app.profile.viewmodel.NotificationsViewModel
import app.ui.setVisibleOrGone
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class NotificationsFragment : BaseFragment(), FilterSelectionListener {

  lateinit var viewModel : NotificationsViewModel
  @Inject
  lateinit var navigator : WsManager
  lateinit var binding : AdvancedFiltersBinding2
  @Inject
  lateinit var viewModelFactory : ViewModelProvider.Factory
  @Inject
  lateinit var sharedPreferences : SharedPreferences
  @Inject
  lateinit var fbAnalytics : FirebaseEventTracker


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Scoped to this fragment through the injected factory, so repeated calls return the same
    // instance while the fragment's ViewModelStore lives.
    viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationsViewModel::class.java)
    fbAnalytics.track(ScreenEvent("Notificaciones"))
    // Tied to the view lifecycle, so events stop arriving once the view is destroyed.
    viewModel.events.observe(viewLifecycleOwner, NotificationsObserver(this, 0))
    binding.firstSwitch.setOnClickListener(NotificationsClickListener(this, 1))
    // Defaults to true, so a user with no stored value sees the switch on; set before the listener
    // is attached so this initial value does not trigger ToggleListener.
    binding.secondSwitch.isChecked = sharedPreferences.getBoolean("enable_notifications", true)
    binding.secondSwitch.setOnCheckedChangeListener(ToggleListener(this))
    val e = viewModel.isEmailVisible()
    // contentLayout is shown when e is true and gone otherwise.
    setVisibleOrGone(binding.contentLayout, e)

  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Mark alert preferences as needing a refresh
    AlertPrefs.isNeedeRefresh = true
    // attachToParent is false because the fragment attaches the returned root itself.
    binding = DataBindingUtil
        .inflate<AdvancedFiltersBinding2>(inflater, R.layout.fragment_notifications, container, false)
    binding.closeButton.setOnClickListener(NotificationsClickListener(this, ZERO))
    return binding.root
  }

  private companion object {
    const val ZERO = 0
  }

}
